/*
 * Binds a scroll-view layout holding fourteen buttons to the fields of ButtonsBinding. The public
 * constructor uses the VIEW_IDS table to collect views from the root into an array, and the
 * private one casts each array slot to its field. The binding has no variables or observed fields,
 * so its only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensatia.authapp.sparkasse.R;
import com.google.android.material.button.MaterialButton;

public class CardButtonsBinding extends ButtonsBinding {
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Each view id maps to a slot in the array built by mapBindings; slot 0 is left for the root
    // ScrollView.
    VIEW_IDS.put(R.id.cardDetailsButton, 1);
    VIEW_IDS.put(R.id.enterCredentialsButton, 2);
    VIEW_IDS.put(R.id.mTanConfirmationButton, 3);
    VIEW_IDS.put(R.id.chipTanOpticButton, 4);
    VIEW_IDS.put(R.id.chipTanQrCodeButton, 5);
    VIEW_IDS.put(R.id.enterIdCodeButton, 6);
    VIEW_IDS.put(R.id.chipTanManualButton, 7);
    VIEW_IDS.put(R.id.tanMethodChooserButton, 8);
    VIEW_IDS.put(R.id.requestIdCodeButton, 9);
    VIEW_IDS.put(R.id.newDeviceButton, 10);
    VIEW_IDS.put(R.id.confirmationSimple, 11);
    VIEW_IDS.put(R.id.confirmationFull, 12);
    VIEW_IDS.put(R.id.documentSigningButton, 13);
    VIEW_IDS.put(R.id.permissionsReminderButton, 14);
  }

  // views
  @NonNull
  private final ScrollView scrollView;

  public CardButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 15 is the fourteen mapped slots plus slot 0, so adding a view id means raising it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
  }

  private CardButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass parameter order, not slot order; for example, slot 7
    // (chipTanManualButton) is the second argument.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (MaterialButton) bindings[7]
        , (MaterialButton) bindings[4]
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[12]
        , (MaterialButton) bindings[11]
        , (MaterialButton) bindings[13]
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[10]
        , (MaterialButton) bindings[14]
        , (MaterialButton) bindings[9]
        , (MaterialButton) bindings[8]
        );
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and ignores the value; nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long dirtyFlags = -1;
}
