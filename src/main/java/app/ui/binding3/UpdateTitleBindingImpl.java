/*
 * Binds a layout with a LinearLayout root holding three text views to the fields of
 * InfoTextsBinding. The public constructor collects the views named in VIEW_IDS. The private one
 * casts them into the superclass fields, tags the root and marks the binding dirty; a dirty flag
 * is its only state.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensatia.authapp.sparkasse.R;

public class UpdateTitleBindingImpl extends InfoTextsBinding {
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.title, 1);
    VIEW_IDS.put(R.id.updateSubtitle, 2);
    VIEW_IDS.put(R.id.subtitle, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public UpdateTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: three mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private UpdateTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (subtitle) is passed first because the superclass takes subtitle, title and
    // updateSubtitle in that order.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
    // Accepts any id and ignores the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long dirtyFlags = -1;
}
