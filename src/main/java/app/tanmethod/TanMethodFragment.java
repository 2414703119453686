/*
 * Shows the TAN methods of an auth step as a radio list and sends the checked key to the
 * presenter. The presenter is made in setupAuthStep, attached in onViewCreated, and then drives
 * the screen through clearList, showItems, showEmpty, showFailure, showItemError and showDetail.
 * clearList and showItems set the same three views in opposite ways, and showDetail ends the step
 * through finishAuth. The binding and the error handler are built in onCreateView, so every
 * presenter callback must come after it.
 */
package app.tanmethod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.albedor.threeds.identification.app.R;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

import app.binding2.TanMethodChooserBinding;
import app.contract.list.ListContract;
import app.error.AppErrorHandler;
import app.error.ErrorView;
import app.errors2.ControlledException;
import app.errors2.ErrorDescriptor;
import app.errors2.ErrorInfo;
import app.auth.error.AuthErrorCodes;
import app.factory2.DocumentsFactory;
import com.albedor.tpmw.threeds.identification.app.presentation.tan.methodchooser.config.TanMethodChooserConfig;
import app.ui.TpmwRadioItem;
import auth.app.config.TpmwAuthApp;
import authflow.AuthStep;
import authflow.AuthStepResult;
import selection.SelectionModel.SelectionOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick a TAN method from the step's options and passes the chosen key to the
 * presenter.
 */
public class TanMethodFragment extends AuthFragment<TanMethodChooserConfig> implements ListContract.ListView {

  /**
   * Created in onCreateView; every view access here goes through it, so no method may run before
   * the view exists.
   */
  private TanMethodChooserBinding binding;
  /**
   * Set per auth step by setupAuthStep and nulled by destroyAuthStep; onSelectionConfirmed and
   * onViewCreated use it without a null check.
   */
  private ListContract.ListPresenter presenter;
  private AppErrorHandler errorHandler;

  private void showInvalidCredentialsError(ErrorView errorView, ControlledException error) {
    // The error details are not shown. The dialog always uses the fixed invalid credentials
    // strings.
    errorView.getDialogs().showErrorResources(R.string.auth_credentials_invalidCredentialsErrorTitle, R.string.auth_credentials_invalidCredentialsErrorMessage);
  }

  private void handleError(ErrorView errorView, ControlledException error) {
    // The shared dependency handler runs first, then the continue button is adjusted.
    TpmwAuthApp.getConfig().getErrorHandling().getRemoteErrorHandler().onError(errorView, error);
    // Only ErrorInfo descriptors carry a level; any other descriptor leaves the continue button as
    // it was.
    final ErrorDescriptor errorInfo = error.getError();
    if (errorInfo instanceof ErrorInfo) {
      final ErrorInfo errorInfo1 = (ErrorInfo) errorInfo;
      // Only ERROR level disables continue, so lower levels leave the user able to retry.
      if (ErrorInfo.Level.ERROR.equals(errorInfo1.getLevel())) {
        binding.continueButton.setEnabled(false);
      }
    }
  }

  public static TanMethodFragment newInstance(TanMethodChooserConfig config) {
    TanMethodFragment fragment = new TanMethodFragment();
    // The config is stored before the fragment is attached and is read back in onCreateView for
    // the title and subtitle.
    fragment.setAuthConfig(config);
    return fragment;
  }

  private void setupToolbar() {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      // The host is cast to AppCompatActivity; any other activity type throws ClassCastException
      // here.
      final androidx.appcompat.app.AppCompatActivity appCompatActivity = (androidx.appcompat.app.AppCompatActivity) activity;
      appCompatActivity.setSupportActionBar(binding.toolbar);
      androidx.appcompat.app.ActionBar actionBar = appCompatActivity.getSupportActionBar();
      setHasOptionsMenu(true);
      if (null != actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // An empty title leaves only the up arrow in the bar; the screen's title is the separate
        // title view.
        actionBar.setTitle("");
      }
    }
  }

  /**
   * Each option becomes a radio item with its key, its title and an empty third value; for options
   * [a, b] the list shows both and a is checked.
   */
  private void fillRadioGroup(List list) {
    List<TpmwRadioItem> items = new ArrayList<>();
    // The raw list is cast unchecked, so an element that is not a SelectionOption throws
    // ClassCastException inside the loop.
    for (SelectionOption item : (List<SelectionOption>) list) {
      items.add(new TpmwRadioItem(item.getKey(), item.getTitle(), ""));
    }
    binding.radioGroup.setItems(items);
    // The first option is preselected, so confirming always has a checked item. With no options,
    // nothing is checked.
    if (!items.isEmpty()) {
      binding.radioGroup.selectItem(items.get(0));
    }
  }

  private void onSelectionConfirmed(View view) {
    // The radio group reports its checked item as an optional; orNull turns none into null.
    TpmwRadioItem checkedItem = binding.radioGroup.getCheckedItem().orNull();
    // If nothing is checked, the tap does nothing.
    if (checkedItem != null) {
      presenter.search(checkedItem.getKey());
    }
  }

  @Override
  public void showItemError(ControlledException error) {
    // Ends the loading state that showEmpty started on the continue button before the error is
    // handled.
    binding.continueButton.stopLoading();
    errorHandler.handle(error);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Not attached to the container here, since the fragment manager adds the returned root
    // itself.
    binding = TanMethodChooserBinding.inflate(inflater, container, false);
    setupToolbar();
    binding.continueButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        onSelectionConfirmed(view);

      }
    });
    // These texts come from the config set in newInstance.
    TanMethodChooserConfig authConfig = getAuthConfig();
    binding.title.setText(authConfig.getTitle());
    binding.description.setText(authConfig.getSubtitle());
    // Invalid credentials show a fixed dialog, and code 101999 goes through handleError. The
    // handler exists only after the view is created.
    this.errorHandler = AppErrorHandler.builderFactory()
        .setAction(AuthErrorCodes.INVALID_CREDENTIALS, (errorView, error) -> showInvalidCredentialsError(errorView, error))
        .setAction(101999, (errorView, controlledException) -> handleError(errorView, controlledException))
        .build(inflater.getContext());
    return binding.getRoot();
  }

  @Override
  public void clearList() {
    // Shows loading and blocks confirmation until showItems reverses it.
    binding.progressBar.setVisibility(View.VISIBLE);
    binding.radioGroup.setVisibility(View.GONE);
    binding.continueButton.setEnabled(false);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The up arrow continues the auth flow instead of the default navigation.
      continueAuth();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showDetail(AuthStepResult info) {
    // The presenter's final result ends this auth step.
    finishAuth(info);
  }

  @Override
  protected void setupAuthStep(AuthStep authStep) {
    // A fresh presenter per auth step; it gets this view only when onViewCreated calls create.
    presenter = DocumentsFactory.create(authStep);
  }

  @Override
  protected void destroyAuthStep() {
    // The null check turns repeated calls after the first into no-ops.
    if (this.presenter != null) {
      // The presenter is destroyed before the reference is dropped, so the next step starts from a
      // new one made by setupAuthStep.
      this.presenter.destroy();
      this.presenter = null;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter comes from setupAuthStep, which must have run before the view is created.
    presenter.create(this);
  }

  @Override
  public void showFailure(ControlledException error) {
    // Only the progress bar changes: after clearList the radio list stays hidden and continue
    // stays disabled while the error is handled.
    this.binding.progressBar.setEnabled(false);
    this.binding.progressBar.setVisibility(View.INVISIBLE);
    errorHandler.handle(error);
  }

  @Override
  public void showEmpty() {
    // Only the continue button changes; the progress bar and the radio list keep the state they
    // had.
    this.binding.continueButton.startLoading();
  }

  @Override
  public void showItems(List list) {
    // Reverses the clearList loading state before filling the options.
    binding.progressBar.setVisibility(View.GONE);
    binding.radioGroup.setVisibility(View.VISIBLE);
    binding.continueButton.setEnabled(true);
    // Filled after continue is enabled; with an empty list the button is enabled, but a tap finds
    // nothing checked and does nothing.
    fillRadioGroup(list);
  }
}
