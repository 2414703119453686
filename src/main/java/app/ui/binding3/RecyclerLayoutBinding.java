/*
 * Binds a layout with a ConstraintLayout root to AppBarRecyclerBinding. The public constructor
 * collects the app bar, toolbar and recycler view named in VIEW_IDS. The private one casts them
 * into the superclass fields, tags the root and marks the binding dirty. There are no variables or
 * observed fields, so a dirty flag is the only state.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fensatia.authapp.sparkasse.R;
import com.google.android.material.appbar.AppBarLayout;

public class RecyclerLayoutBinding extends AppBarRecyclerBinding {
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.appBarLayout, 1);
    VIEW_IDS.put(R.id.toolbar, 2);
    VIEW_IDS.put(R.id.recyclerView, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public RecyclerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: three mapped ids plus slot 0 for the root ConstraintLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // recyclerView is slot 3 but the second argument, matching the superclass parameter order.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (Toolbar) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so running the bindings only clears the flag.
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
