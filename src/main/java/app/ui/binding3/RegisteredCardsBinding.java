/*
 * Binds the registered cards layout to typed fields in one pass. mapBindings walks the root once
 * and puts each view whose id is in VIEW_IDS into that slot of a six-slot array. The private
 * constructor then casts slots 1 to 5 into the final fields. With no variables or observable
 * fields, the binding hooks are no-ops.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fensatia.authapp.sparkasse.R;
import com.albedor.tpmw.branding.widget.ProgressOverlayView;

/**
 * Holds the views of the registered cards screen (layout registered_cards_activity), which binds no
 * variables. Written from its caller RegisteredCardsActivity.
 */
public class RegisteredCardsBinding extends ViewDataBinding {
  /**
   * Maps a view id to its array slot; the numbers must match the indexes read in the private
   * constructor.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.toolbar, 1);
    VIEW_IDS.put(R.id.recyclerView, 2);
    VIEW_IDS.put(R.id.progressView, 3);
    VIEW_IDS.put(R.id.stateView, 4);
    VIEW_IDS.put(R.id.settingsButton, 5);
  }

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ProgressOverlayView stateView;

  @NonNull
  public final Button settingsButton;

  public RegisteredCardsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the array size, one past the highest slot 5; null means there are no included
    // layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private RegisteredCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, so onFieldChange never has one to report.
    super(bindingComponent, root, 0);
    this.toolbar = (Toolbar) bindings[1];
    this.recyclerView = (RecyclerView) bindings[2];
    this.progressView = (ProgressBar) bindings[3];
    this.stateView = (ProgressOverlayView) bindings[4];
    this.settingsButton = (Button) bindings[5];
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
