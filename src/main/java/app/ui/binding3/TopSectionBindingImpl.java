/*
 * Binds a layout with a FrameLayout root to TopSectionBinding. The public constructor gathers the
 * ten views named in VIEW_IDS into an array. The private one casts each slot into the superclass
 * fields, tags the root and marks the binding dirty. There are no variables or observed fields, so
 * the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensatia.authapp.sparkasse.R;
import com.albedor.tpmw.branding.widget.ProgressOverlayView;
import com.albedor.tpmw.core.app.presentation.visualversion.view.VisualVersionView;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

public class TopSectionBindingImpl extends TopSectionBinding {
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Each id maps to an array slot from 1 to 10; slot 0 holds the root FrameLayout.
    VIEW_IDS.put(R.id.bankLogo, 1);
    VIEW_IDS.put(R.id.topText, 2);
    VIEW_IDS.put(R.id.menuButton, 3);
    VIEW_IDS.put(R.id.registerCard, 4);
    VIEW_IDS.put(R.id.registeredStateContainer, 5);
    VIEW_IDS.put(R.id.showCardsButton, 6);
    VIEW_IDS.put(R.id.separator, 7);
    VIEW_IDS.put(R.id.otpButton, 8);
    VIEW_IDS.put(R.id.versionName, 9);
    VIEW_IDS.put(R.id.progressView, 10);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public TopSectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: ten mapped ids plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
  }

  private TopSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order; for example, menuButton is slot 3 but the
    // second argument, and otpButton is slot 8 but the third.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageButton) bindings[3]
        , (Button) bindings[8]
        , (ProgressOverlayView) bindings[10]
        , (TpmwProgressButton) bindings[4]
        , (LinearLayout) bindings[5]
        , (View) bindings[7]
        , (Button) bindings[6]
        , (TextView) bindings[2]
        , (VisualVersionView) bindings[9]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
        // Any nonzero flag counts as pending, including the initial -1, though the constructor
        // then sets it to 1.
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
    // Any id is accepted; the value is ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long dirtyFlags = -1;
}
