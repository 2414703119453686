/*
 * Holds three text views as final public fields of a data-binding object, stored by the
 * constructor after base setup.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoTextsBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateSubtitle;

  @NonNull
  public final TextView subtitle;

  /**
   * Parameters come in the order subtitle, title, updateSubtitle, which differs from the field
   * order.
   */
  protected InfoTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle, TextView title, TextView updateSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.updateSubtitle = updateSubtitle;
    this.subtitle = subtitle;
  }
}
