/*
 * Base fragment for an authentication step shown inside AuthNavigatorActivity, which it reaches
 * through the context given at attach. Its config travels in the fragment arguments. In
 * onCreateView it reads that config, takes the current step from the activity and creates a step
 * switcher whose callbacks report back to the activity, then lets the subclass set up the step.
 * Subclasses end the step through finishAuth, failAuth, continueAuth or startAuthStep.
 * onDestroyView tears down the subclass step before the switcher, and onDetach drops the activity.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import authflow.AuthStep;
import authflow.AuthStepResult;
import app.errors2.ControlledException;
import app.listener2.StepSwitcher;
import client.ClientFactory;
import util.FragmentNavigator;

/**
 * Base for all authentication steps displayed in an AuthNavigatorActivity.
 */
abstract public class AuthFragment<CONFIG extends AuthFragment.AuthConfig> extends Fragment {

    private static final String AUTH_CONFIG_KEY = "authConfigKey";

    /**
     * Set in onAttach and cleared in onDetach. The finishing methods use it without a null check,
     * so they need the fragment attached.
     */
    private AuthNavigatorActivity navigatorActivity;
    private AuthConfig authConfig;
    /**
     * Created for each view in onCreateView and destroyed in onDestroyView; it carries out remote
     * switches of the step.
     */
    private StepSwitcher.StepSwitcherBase stepSwitcher;
    private AuthStep authStep;

    /**
     * Merges the config into any existing arguments rather than replacing them, so other keys
     * survive. Arguments are saved with the fragment, so the config outlives recreation, and
     * getAuthConfig reads it back under the same key.
     */
    protected void setAuthConfig(CONFIG authConfig) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putParcelable(AUTH_CONFIG_KEY, authConfig);
        setArguments(arguments);
    }

    /**
     * Static accessor used by the inner listener; it returns null once the fragment is detached.
     */
    static AuthNavigatorActivity getNavigatorActivity(AuthFragment fragment) {
        return fragment.navigatorActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        this.navigatorActivity = (AuthNavigatorActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.authConfig = getAuthConfig();
        this.authStep = navigatorActivity.getAuthStep();

        this.stepSwitcher = ClientFactory.create();
        // The listener is an inner class, so its callbacks go to whatever activity this fragment
        // holds when they arrive.
        this.stepSwitcher.create(new AuthCallbackListener());

        // Subclass setup runs last, after the config, step and switcher are all set, so it may
        // already call startAuthStep.
        setupAuthStep(authStep);

        // The returned view is the base Fragment's, so a subclass supplies its layout through the
        // Fragment constructor or overrides this and calls super.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Subclass teardown comes first, while the switcher still exists.
        destroyAuthStep();

        if (this.stepSwitcher != null) {
            this.stepSwitcher.destroy();
            // Nulled so the destroyed switcher is not reused; the next onCreateView makes a new
            // one.
            this.stepSwitcher = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        this.navigatorActivity = null;
        super.onDetach();
    }

    protected abstract void setupAuthStep(AuthStep authStep);

    protected abstract void destroyAuthStep();

    /**
     * When the config asks for it, navigates back via FragmentNavigator from this context;
     * otherwise the activity cancels the flow and closes.
     */
    protected final void continueAuth() {
        if (this.authConfig.shouldRestartAppOnCancel()) {
            FragmentNavigator.navigateBack(requireContext());
        } else {
            this.navigatorActivity.cancelAuth();
        }
    }

    /**
     * The null check makes this a no-op after detach.
     */
    protected void setBackPressEnabled(boolean isEnabled) {
        if (this.navigatorActivity != null) {
            this.navigatorActivity.setBackPressEnabled(isEnabled);
        }
    }

    /**
     * Returning true tells AuthNavigatorActivity that the subclass consumed the back press, so it
     * neither finishes nor cancels.
     */
    protected boolean onBackHandled() {
        return false;
    }

    protected final CONFIG getAuthConfig() {
        // requireArguments throws IllegalStateException when no arguments were ever set; a missing
        // config under the key throws IllegalArgumentException.
        CONFIG config = requireArguments().getParcelable(AUTH_CONFIG_KEY);
        if (config == null) {
            throw new IllegalArgumentException("AuthFragment does not work without a config.");
        }
        return config;
    }

    protected final void failAuth(ControlledException error) {
        this.navigatorActivity.failAuth(error);
    }

    protected final void finishAuth(AuthStepResult result) {
        this.navigatorActivity.finishAuth(result);
    }

    /**
     * Picks one of three ways on. A REMOTE switch type asks the switcher to switch for this flow
     * and waits for its callbacks. Otherwise a present alternative step becomes this step's result
     * at once. Otherwise continueAuth runs. Calling REMOTE.equals from the left also copes with a
     * null switch type.
     */
    protected final void startAuthStep() {
        if (AuthStep.AlternativeSwitchType.REMOTE.equals(authStep.getAlternativeAuthStepSwitchType())) {
            stepSwitcher.switchStep(authStep.getAuthFlowId());
        } else if (authStep.getAlternativeStep().isPresent()) {
            navigatorActivity.finishAuth(AuthStepResult.of(authStep.getAlternativeStep().get()));
        } else {
            continueAuth();
        }
    }

    /**
     * Maps switcher callbacks onto the activity: start and cancel toggle its progress overlay,
     * success finishes with the new step, and error fails the flow.
     */
    private class AuthCallbackListener implements StepSwitcher.StepCallback {

        @Override
        public final void onSuccess(AuthStep authStep) {
            getNavigatorActivity(AuthFragment.this).finishAuth(AuthStepResult.of(authStep));
        }

        @Override
        public void onCancelled() {
            getNavigatorActivity(AuthFragment.this).hideProgress();
        }

        @Override
        public void onStart() {
            getNavigatorActivity(AuthFragment.this).showProgress();
        }

        @Override
        public final void onError(ControlledException error) {
            getNavigatorActivity(AuthFragment.this).failAuth(error);
        }
    }

    /**
     * All configs for {@link AuthFragment}s have to implement this interface.
     */
    public interface AuthConfig extends Parcelable {
        /**
         * True makes continueAuth navigate back instead of cancelling the flow.
         */
        boolean shouldRestartAppOnCancel();
    }
}
