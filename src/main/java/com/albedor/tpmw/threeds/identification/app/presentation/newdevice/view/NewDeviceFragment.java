/*
 * Shows the new-device identification screen and hands the continue choice to the auth flow.
 * newInstance stores the config, and bindRequest builds the presenter from the AuthContext.
 * onViewCreated attaches this view to the presenter, and unbindViews cancels and drops it. The
 * presenter answers through showState, which navigates to the outcome, and through showError2,
 * which opens an error dialog.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.newdevice.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.albedor.tpmw.authentication.app.mvp.newdevice.NewDevicePresenter;
import com.albedor.tpmw.authentication.app.mvp.newdevice.NewDeviceView;
import com.albedor.tpmw.authentication.app.mvp.newdevice.factory.NewDevicePresenterFactory;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import com.albedor.tpmw.authentication.model.AuthContext;
import com.albedor.tpmw.authentication.model.AuthOutcome;
import com.albedor.tpmw.core.app.presentation.error.ErrorDialogAction;
import com.albedor.tpmw.core.app.presentation.error.ErrorPresenter;
import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.threeds.identification.app.databinding.NewDeviceBinding;

/**
 * Screen shown when the user is identified on a new device.
 */
public class NewDeviceFragment extends AuthFragment<NewDeviceFragment.Config> implements NewDeviceView {

    private NewDeviceBinding binding;
    /**
     * Set in bindRequest and cleared in unbindViews.
     */
    private NewDevicePresenter presenter5;

    /**
     * Creates a new instance of the fragment using provided {@link Config}.
     *
     * @param config to build the fragment.
     * @return new instance of the fragment.
     */
    public static NewDeviceFragment newInstance(Config config) {
        NewDeviceFragment fragment = new NewDeviceFragment();
        // The config goes through putConfig rather than a constructor, because a fragment must
        // keep a no-argument constructor so the system can recreate it.
        fragment.putConfig(config);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. binding must be set before the click listener and toolbar setup, since
        // both of them use it.
        binding = NewDeviceBinding.inflate(inflater, container, false);

        setupClickListeners();
        setupToolbar();

        return binding.getRoot();
    }

    private void setupClickListeners() {
        binding.continueButton.setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked(View view) {
        proceed();
    }

    private void setupToolbar() {
        FragmentActivity activity = q();
        // Nothing is set up when activity is null. Otherwise the activity is cast to
        // AppCompatActivity, so a host of any other type throws ClassCastException.
        if (activity != null) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            appCompatActivity.m1(binding.toolbar);
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            g2(true);
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.v(true);
                actionBar.y("");
            }
        }
    }

    @Override
    public boolean i1(MenuItem item) {
        // The up arrow is routed to handleBack and reported as handled by returning true. Any
        // other item falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            handleBack();
            return true;
        }
        return super.i1(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindRequest must have run first, or presenter5 is still null here and attach throws
        // NullPointerException.
        presenter5.attach(this);
    }

    /**
     * Configuration of the {@link NewDeviceFragment}.
     */
    public abstract static class Config implements AuthFragment.Config {

        /**
         * Creates a new configuration.
         *
         * @param isEnabled value of the enabled flag
         * @return new configuration
         */
        public static Config create(boolean isEnabled) {
            return new AutoValue_NewDeviceFragment_Config(isEnabled);
        }
    }

    @Override
    protected void bindRequest(AuthContext authContext) {
        presenter5 = NewDevicePresenterFactory.create(authContext);
    }

    @Override
    protected void unbindViews() {
        // The null check turns a second call, or a call before bindRequest, into a no-op. Nulling
        // the field afterwards keeps cancel from running twice.
        if (presenter5 != null) {
            presenter5.cancel();
            presenter5 = null;
        }
    }

    @Override
    public void showState(AuthOutcome authOutcome) {
        navigateTo(authOutcome);
    }

    @Override
    public void showMessage(String message) {
        //do nothing
    }

    @Override
    public void showError2(ApiException e) {
        // The dialog takes the root view's context, so binding must be set when the presenter
        // reports an error. The code 101004 is passed with a null second argument, and the dialog
        // action goes to onErrorDialogAction.
        Context context = binding.getRoot().getContext();
        ErrorPresenter.builder()
                .setDialogAction(this::onErrorDialogAction)
                .setErrorCode(101004, null)
                .context(context)
                .show(e);
    }

    private void onErrorDialogAction(ErrorDialogAction action, ApiException e) {
        // no actions for this screen
    }
}
