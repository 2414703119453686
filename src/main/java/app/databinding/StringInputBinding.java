/*
 * Inflates the string input mask and exposes the text field, its TextInputLayout and the apply
 * button as final fields found in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.albedor.tpmw.core.app.presentation.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the string input mask (written from its caller, StringInputFragment): the text field in
 * its layout and the apply button.
 */
public final class StringInputBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextInputLayout valueContainer;
  public final TextInputEditText value;
  public final Button apply;

  /**
   * findViewById includes the root in its search. A missing id gives null and is not reported, so
   * callers must check views that may be absent.
   */
  private StringInputBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.valueContainer = rootView.findViewById(R.id.valueContainer);
    this.value = rootView.findViewById(R.id.value);
    this.apply = rootView.findViewById(R.id.apply);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static StringInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root borrows the parent's layout params without being attached. It is added by hand only
    // when attachToParent is true, which requires a non-null parent. The cast requires a
    // LinearLayout root.
    View root = inflater.inflate(R.layout.tpmw_fragment_string_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new StringInputBinding((LinearLayout) root);
  }
}
