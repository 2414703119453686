/*
 * Exposes fourteen MaterialButton views of one layout as final public fields of a data-binding
 * object. A concrete subclass finds each button in the inflated view tree and passes all of them
 * to the protected constructor. That constructor first runs the base binding setup with the given
 * component, root and local field count, then stores each view. Callers read the fields directly,
 * and the class keeps no other state.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cardDetailsButton;

  @NonNull
  public final MaterialButton chipTanManualButton;

  @NonNull
  public final MaterialButton chipTanOpticButton;

  @NonNull
  public final MaterialButton chipTanQrCodeButton;

  @NonNull
  public final MaterialButton confirmationFull;

  @NonNull
  public final MaterialButton confirmationSimple;

  @NonNull
  public final MaterialButton documentSigningButton;

  @NonNull
  public final MaterialButton enterCredentialsButton;

  @NonNull
  public final MaterialButton enterIdCodeButton;

  @NonNull
  public final MaterialButton mTanConfirmationButton;

  @NonNull
  public final MaterialButton newDeviceButton;

  @NonNull
  public final MaterialButton permissionsReminderButton;

  @NonNull
  public final MaterialButton requestIdCodeButton;

  @NonNull
  public final MaterialButton tanMethodChooserButton;

  /**
   * The buttons arrive in alphabetical order of their field names, not in layout order. Every
   * parameter has the same type, so a subclass that passes them in another order still compiles
   * but wires the wrong button to a field.
   */
  protected ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cardDetailsButton, MaterialButton chipTanManualButton,
      MaterialButton chipTanOpticButton, MaterialButton chipTanQrCodeButton,
      MaterialButton confirmationFull, MaterialButton confirmationSimple,
      MaterialButton documentSigningButton, MaterialButton enterCredentialsButton,
      MaterialButton enterIdCodeButton, MaterialButton mTanConfirmationButton,
      MaterialButton newDeviceButton, MaterialButton permissionsReminderButton,
      MaterialButton requestIdCodeButton, MaterialButton tanMethodChooserButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetailsButton = cardDetailsButton;
    this.chipTanManualButton = chipTanManualButton;
    this.chipTanOpticButton = chipTanOpticButton;
    this.chipTanQrCodeButton = chipTanQrCodeButton;
    this.confirmationFull = confirmationFull;
    this.confirmationSimple = confirmationSimple;
    this.documentSigningButton = documentSigningButton;
    this.enterCredentialsButton = enterCredentialsButton;
    this.enterIdCodeButton = enterIdCodeButton;
    this.mTanConfirmationButton = mTanConfirmationButton;
    this.newDeviceButton = newDeviceButton;
    this.permissionsReminderButton = permissionsReminderButton;
    this.requestIdCodeButton = requestIdCodeButton;
    this.tanMethodChooserButton = tanMethodChooserButton;
  }
}
