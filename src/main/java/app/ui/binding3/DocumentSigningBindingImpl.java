/*
 * Binds a layout with a FrameLayout root to DocumentSigningBinding. The public constructor
 * collects the progress bar and documents view through VIEW_IDS, and the private one casts them
 * into the superclass fields and marks the binding dirty. The only state is a flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensatia.authapp.sparkasse.R;
import com.albedor.tpmw.core.app.presentation.document.signing.view.TpmwDocumentSigningView;

public class DocumentSigningBindingImpl extends DocumentSigningBinding {
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.progress, 1);
    VIEW_IDS.put(R.id.documentsView, 2);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public DocumentSigningBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the two mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private DocumentSigningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // documentsView is slot 2 but the first superclass argument; the progress bar is slot 1.
    super(bindingComponent, root, 0
        , (TpmwDocumentSigningView) bindings[2]
        , (ProgressBar) bindings[1]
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
    // Any variable id is accepted and its value ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long dirtyFlags = -1;
}
