/*
 * Shows a one-button screen inside the authentication flow and reports its outcome back through
 * AuthFragment. setupAuthStep turns the given AuthStep into a presenter via ErrorMapper,
 * onViewCreated attaches this view to it, and destroyAuthStep releases it. The presenter then
 * answers through onError, onAuthenticated or onMessage. The button starts the auth step, while
 * the toolbar's up arrow continues the flow instead.
 */
package cancel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.binding2.NewDeviceBinding;
import app.error.AppErrorHandler;
import app.error.ErrorView;
import app.errors.ErrorMapper;
import app.errors2.ControlledException;

import auth.flow.AuthFlowContract;

import authflow.AuthStep;
import authflow.AuthStepResult;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

public class CancelFragment extends AuthFragment<CancelFragment.CancelConfig>
    implements AuthFlowContract.AuthFlowView {

  public static abstract class CancelConfig implements AuthFragment.AuthConfig {
    public static CancelConfig create(boolean shouldRestartAppOnCancel) {
      return new ParcelableCancelConfig(shouldRestartAppOnCancel);
    }
  }

  private NewDeviceBinding binding;
  private AuthFlowContract.AuthFlowBase presenter;

  public CancelFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    binding = NewDeviceBinding.inflate(inflater, container, false);
    setupCancelButton();
    setupToolbar();
    return binding.getRoot();
  }

  private void setupToolbar() {
    FragmentActivity activity = getActivity();
    // The toolbar is set up only while attached to an activity, which must be an AppCompatActivity
    // for these casts to succeed.
    if(activity!=null) {
      ((AppCompatActivity) activity).setSupportActionBar(binding.toolbar);
      ActionBar toolbar = ((AppCompatActivity) activity).getSupportActionBar();
      // Without this the fragment would not receive onOptionsItemSelected for the up arrow.
      setHasOptionsMenu(true);

      if(toolbar!=null){
        toolbar.setDisplayHomeAsUpEnabled(true);
        toolbar.setDisplayShowHomeEnabled(true);
        toolbar.setTitle("");
      }
    }
  }

  private void setupCancelButton() {
    binding.registerCardBtn.setOnClickListener(this::onCancelClicked);
  }

  private void onCancelClicked(View view) {
    startAuthStep();
  }

  @Override
  public void onError(final ControlledException exception) {
    final Context context = binding.getRoot().getContext();
    // Errors with no specific action go to handleResult, whose body is empty, and code 101004 is
    // registered with a null action.
    AppErrorHandler.builderFactory()
            .setUnknownErrorAction(this::handleResult)
            .setAction(101004, null)
            .build(context)
            .handle(exception);
  }

  @Override
  public void onAuthenticated(AuthStepResult result) {
    finishAuth(result);
  }

  @Override
  public void onMessage(final String message) {

  }

  private void handleResult(ErrorView errorView, final ControlledException exception) {
  }

  @Override
  protected void setupAuthStep(AuthStep authStep) {
    this.presenter = ErrorMapper.mapError(authStep);
  }

  @Override
  protected void destroyAuthStep() {
    // The null check lets destroyAuthStep run more than once, and clearing the field makes every
    // later call a no-op.
    if (presenter != null) {
      presenter.destroy();
      presenter = null;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // presenter is assigned only in setupAuthStep, so that must run before the view is created or
    // this call throws a NullPointerException.
    presenter.create(this);
  }

  public static CancelFragment newInstance(CancelConfig config) {
    CancelFragment cancelFragment = new CancelFragment();
    // The config is attached before the fragment is returned, so it is in place before any
    // lifecycle callback runs.
    cancelFragment.setAuthConfig(config);
    return cancelFragment;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow calls continueAuth instead of finishing with a result, and it consumes the
    // event. Any other item falls through to the default handling.
    if (item.getItemId() == android.R.id.home) {
      continueAuth();
      return true;
    } else
      return super.onOptionsItemSelected(item);
  }
}
