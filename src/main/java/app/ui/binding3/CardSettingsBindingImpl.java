/*
 * Binds a card settings layout with a FrameLayout root to the fields of CardSettingsBinding. The
 * public constructor gathers the views named in VIEW_IDS into an array. The private one casts each
 * slot to its field, clears the root tag, tags the root with this binding and marks everything
 * dirty. With no variables or observed fields, the only state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensatia.authapp.sparkasse.R;
import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.branding.widget.ProgressOverlayView;
import com.albedor.tpmw.core.app.presentation.widget.DividerView;

public class CardSettingsBindingImpl extends CardSettingsBinding {
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.appBarLayout, 1);
    VIEW_IDS.put(R.id.toolbar, 2);
    VIEW_IDS.put(R.id.cardDetailsTitleText, 3);
    VIEW_IDS.put(R.id.cardSettingsDescriptionText, 4);
    VIEW_IDS.put(R.id.topSectionDivider, 5);
    VIEW_IDS.put(R.id.infoMessagesViewGroup, 6);
    VIEW_IDS.put(R.id.infoMessagesText, 7);
    VIEW_IDS.put(R.id.infoMessagesSwitch, 8);
    VIEW_IDS.put(R.id.merchantsWhitelistingViewGroup, 9);
    VIEW_IDS.put(R.id.merchantsWhitelistingText, 10);
    VIEW_IDS.put(R.id.merchantsWhitelistingBtn, 11);
    // The progressView field is filled from this id, whose name differs from the field name.
    VIEW_IDS.put(R.id.cardDetailsProgressView, 12);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public CardSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: twelve mapped ids plus slot 0 for the root FrameLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
  }

  private CardSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order; progressView, for example, is
    // slot 12 but the second argument.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (ProgressOverlayView) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (SwitchCompat) bindings[8]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[6]
        , (ImageButton) bindings[11]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[9]
        , (Toolbar) bindings[2]
        , (DividerView) bindings[5]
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
    // Returns false for every variable id, while the other bindings here return true; the value is
    // never stored.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long dirtyFlags = -1;
}
