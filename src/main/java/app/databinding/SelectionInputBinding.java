/*
 * Inflates the selection input mask and exposes its title and the RadioGroup that callers fill
 * with options. Both are found once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.albedor.tpmw.core.app.presentation.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the selection input mask (written from its caller, SelectionInputFragment): its title and
 * the group that holds one radio button per option.
 */
public final class SelectionInputBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView title;
  public final RadioGroup options;

  /**
   * A missing id leaves its field null, including the RadioGroup callers add to.
   */
  private SelectionInputBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.title = rootView.findViewById(R.id.title);
    this.options = rootView.findViewById(R.id.options);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SelectionInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without receiving the view. It is added explicitly only on
    // request, so a null parent then fails.
    View root = inflater.inflate(R.layout.tpmw_fragment_selection_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new SelectionInputBinding((LinearLayout) root);
  }
}
