/*
 * Inflates one signed-document row and exposes its title and subtitle. Unlike the other bindings
 * here, inflate resolves the children first and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albedor.tpmw.core.app.presentation.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds one signed document row (written from its caller, TpmwSignedDocumentView): its title and subtitle.
 */
public final class DocumentItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView title;

  public final TextView subtitle;

  private DocumentItemBinding(LinearLayout rootView, TextView title, TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Children are looked up after the optional attach, below the root only; a missing id passes
   * null into the field unchecked.
   */
  public static DocumentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params. Attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tpmw_item_signed_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DocumentItemBinding((LinearLayout) root, ViewBindings.findChildViewById(root, R.id.title),
        ViewBindings.findChildViewById(root, R.id.subtitle));
  }
}
