/*
 * Inflates the range input mask: labels and values for the minimum and maximum, a labelled value
 * field with an error text, and an apply button. All are final fields found once with
 * findViewById.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albedor.tpmw.core.app.presentation.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the range input mask (written from its caller, RangeInputFragment): the range's bounds,
 * the value field with its label and error, and the apply button.
 */
public final class RangeInputBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView minimumLabel;
  public final TextView minimumValue;
  public final TextView maximumLabel;
  public final TextView maximumValue;
  public final TextView valueLabel;
  public final EditText value;
  public final TextView error;
  public final Button apply;

  /**
   * findViewById matches the root as well as its descendants. Each missing id yields a null field,
   * and no check here catches it.
   */
  private RangeInputBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.minimumLabel = rootView.findViewById(R.id.minimumLabel);
    this.minimumValue = rootView.findViewById(R.id.minimumValue);
    this.maximumLabel = rootView.findViewById(R.id.maximumLabel);
    this.maximumValue = rootView.findViewById(R.id.maximumValue);
    this.valueLabel = rootView.findViewById(R.id.valueLabel);
    this.value = rootView.findViewById(R.id.value);
    this.error = rootView.findViewById(R.id.error);
    this.apply = rootView.findViewById(R.id.apply);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RangeInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so the root gets the parent's layout params.
    // Adding it is a separate step taken only when attachToParent is true, and then the parent
    // must not be null. The cast requires a LinearLayout root.
    View root = inflater.inflate(R.layout.tpmw_fragment_range_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new RangeInputBinding((LinearLayout) root);
  }
}
