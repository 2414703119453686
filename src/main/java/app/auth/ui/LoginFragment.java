/*
 * Shows a username and PIN form for one authentication step and hands the entered values to a step
 * controller. onCreateView inflates the binding and wires the fields, the optional alternative
 * section and the toolbar; onViewCreated then attaches the fragment to the controller that
 * setupAuthStep built. Results come back through the listener callbacks showError, hideProgress
 * and onEvent, the last of which ends the flow with finishAuth.
 */
package app.auth.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.albedor.threeds.identification.app.R;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

import app.auth.callbacks.AuthCallbacks;
import app.auth.error.AuthErrorCodes;
import com.albedor.tpmw.threeds.identification.app.presentation.credentials.config.OlbCredentialsIdentificationConfig;
import app.auth4.SecretsBase;
import app.authstep.AuthStepFactory;
import app.binding2.OlbCredentialsIdentificationBinding;
import app.error.AppErrorHandler;
import app.error.ErrorView;
import app.errors2.ControlledException;
import app.support.StringUtils;
import uiutil.SelectionCallback;
import uiutil.SimpleTextWatcher;

import authflow.AuthStep;
import authflow.AuthStepResult;

import java.util.Objects;

/**
 * Login form.
 */
public class LoginFragment extends AuthFragment<OlbCredentialsIdentificationConfig> implements AuthCallbacks.Listener {
    /**
     * One watcher instance is added to both the username and the PIN fields, so an edit to either
     * one re-evaluates the submit button.
     */
    private TextWatcher textWatcher = new SimpleTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            notifyTextChanged(LoginFragment.this);
        }
    };

    /**
     * Set in setupAuthStep and cleared in destroyAuthStep; onViewCreated dereferences it, so
     * setupAuthStep must have run before the view is created.
     */
    private AuthCallbacks.AuthStepControllerBase presenter;

    /**
     * Assigned in onCreateView; every method that touches the views assumes the view has been
     * inflated.
     */
    private OlbCredentialsIdentificationBinding binding;

    static void notifyTextChanged(LoginFragment fragment) {
        fragment.updateLoginButtonState();
    }

    /**
     * The error argument is not read; the dialog always shows the same fixed title and message
     * resources.
     */
    private void showInvalidCredentialsError(ErrorView view, ControlledException error) {
        view.getDialogs().showErrorResources(
            R.string.auth_credentials_invalidCredentialsErrorTitle,
            R.string.auth_credentials_invalidCredentialsErrorMessage
        );
    }

    /**
     * Wired only to the alternative button, and only when the config supplies both the alternative
     * texts.
     */
    private void onCancelClicked(View view) {
        startAuthStep();
    }

    private void onLoginClicked(View view) {
        // requireNonNull throws if the editable is null, whereas updateLoginButtonState maps null
        // text to an empty string.
        String identifier = Objects.requireNonNull(binding.usernameEditText.getText()).toString();
        String password = Objects.requireNonNull(binding.pinEditText.getText()).toString();

        // The PIN field's text is sent under the "password" key; the presenter receives only this
        // secrets object.
        SecretsBase secrets = SecretsBase.builder()
            .put("username", identifier)
            .put("password", password)
            .build();

        presenter.submit(secrets);
    }

    /**
     * The config is stored before any view exists so that onCreateView can read it back through
     * getAuthConfig.
     */
    public static LoginFragment newInstance(OlbCredentialsIdentificationConfig config) {
        LoginFragment frag = new LoginFragment();
        frag.setAuthConfig(config);

        return frag;
    }

    private void updateLoginButtonState() {
        // Objects.toString with a "" default turns null text into an empty string before the blank
        // check.
        String email = Objects.toString(binding.usernameEditText.getText(), "");
        String pin = Objects.toString(binding.pinEditText.getText(), "");

        // The button is enabled only when neither value is null or blank; for example, username
        // "a" with an empty PIN leaves it disabled.
        binding.submitButton.setEnabled(!StringUtils.isNullOrBlank(email) && !StringUtils.isNullOrBlank(pin));
    }

    private void setupToolbar() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The cast throws ClassCastException unless the host activity is an AppCompatActivity.
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;

            appCompatActivity.setSupportActionBar(binding.toolbar);

            // up button
            ActionBar actionbar = appCompatActivity.getSupportActionBar();

            // Without this call onOptionsItemSelected would never receive the home item.
            setHasOptionsMenu(true);

            if (actionbar != null) {
                actionbar.setDisplayHomeAsUpEnabled(true);
                actionbar.setDisplayShowHomeEnabled(true);
                // An empty title leaves only the up arrow showing in the toolbar.
                actionbar.setTitle("");
            }
        }
    }

    private void setupFields() {
        binding.usernameInputLayout.setIcon(R.drawable.tpmw_ic_username);
        binding.usernameInputLayout.setClearIcon(R.drawable.tpmw_ic_clear);
        binding.usernameEditText.addTextChangedListener(textWatcher);

        binding.pinInputLayout.setIcon(R.drawable.tpmw_ic_password);
        binding.pinInputLayout.setPasswordVisibilityToggleEnabled(true);
        binding.pinInputLayout.setPasswordVisibilityToggleDrawable(R.drawable.tpmw_ic_password_input_toggle_not_visible);
        binding.pinEditText.addTextChangedListener(textWatcher);
        // The password variation masks the characters and the no-suggestions flag keeps the
        // keyboard from offering completions.
        binding.pinEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        binding.pinEditText.setCustomSelectionActionModeCallback(new SelectionCallback());
    }

    private void setupListeners() {
        binding.submitButton.setOnClickListener(this::onLoginClicked);
    }

    @Override
    public void showError(ControlledException exception) {
        // Stops the button's loading state before handing the error to the handler.
        binding.submitButton.stopLoading();

        Context context = binding.getRoot().getContext();

        // A new handler is built on each call; INVALID_CREDENTIALS is mapped to the credentials
        // dialog above.
        AppErrorHandler.builderFactory()
            .setAction(AuthErrorCodes.INVALID_CREDENTIALS, (errorView, error) -> showInvalidCredentialsError(errorView, error))
            .build(context)
            .handle(exception);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated before the setup calls below, all of which read views from this binding.
        binding = OlbCredentialsIdentificationBinding.inflate(inflater, container, false);

        OlbCredentialsIdentificationConfig config = this.getAuthConfig();

        setupFields();
        setupListeners();

        // The watcher fires only on edits, so the button's starting state has to be set here
        // explicitly.
        binding.submitButton.setEnabled(false);

        // The section appears only when both optional values are present; if either one is
        // missing, the whole section is hidden.
        if (config.getAlternativeButtonText().isPresent() && config.getAlternativeDescription().isPresent()) {
            binding.alternativeDescription.setText(config.getAlternativeDescription().get());
            binding.alternativeButton.setText(config.getAlternativeButtonText().get());
            binding.alternativeButton.setOnClickListener(this::onCancelClicked);

            binding.alternativeSection.setVisibility(View.VISIBLE);
        } else {
            binding.alternativeSection.setVisibility(View.GONE);
        }

        // Runs after inflation because it installs binding.toolbar as the support action bar.
        setupToolbar();

        return binding.getRoot();
    }

    @Override
    public void hideProgress() {
        binding.submitButton.stopLoading();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow continues the auth flow instead of navigating back, and returning true
        // consumes the event.
        if (item.getItemId() == android.R.id.home) {
            continueAuth();

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onEvent(AuthStepResult result) {
        // Every step result is passed straight to finishAuth without being inspected.
        finishAuth(result);
    }

    @Override
    protected void setupAuthStep(AuthStep authStep) {
        presenter = AuthStepFactory.create(authStep);
    }

    @Override
    protected void destroyAuthStep() {
        // The null check lets this run more than once, and clearing the field drops the reference
        // to the destroyed controller.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attached after super.onViewCreated, once the view exists; the controller must already
        // have been created by setupAuthStep.
        presenter.attachView(this);
    }
}
