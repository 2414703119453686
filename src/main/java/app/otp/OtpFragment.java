/*
 * Fragment for the one-time-code auth step. onCreateView inflates the binding, builds an error
 * handler keyed by error code, wires the input and buttons, and sets up the toolbar. onViewCreated
 * attaches the presenter that setupAuthStep created and calls onRefresh, so setupAuthStep must run
 * first. The presenter then drives the screen through the view methods: loading, revealing the
 * input, submit progress, and submit or loading errors. Submit errors are routed through the error
 * handler. Loading errors and unmatched error codes fail the auth step, and a finished step result
 * is passed to finishAuth.
 */
package app.otp;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Optional;
import com.albedor.threeds.identification.app.R;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import auth.app.config.TpmwAuthApp;
import app.auth.error.AuthErrorCodes;
import app.binding2.OtpFragmentBinding;
import app.error.AppErrorHandler;
import app.error.ErrorView;
import app.errors2.ControlledException;
import app.errors2.ErrorDescriptor;
import app.errors2.ErrorInfo;
import app.marker2.KeyboardUtilsKt;
import app.session.modern.ModernSessionFactory;
import authflow.AuthStep;
import authflow.AuthStepResult;
import otperror.InvalidOtpErrorHandler;

import com.albedor.tpmw.threeds.identification.app.presentation.enteridcode.config.EnterIdCodeConfig;
import otpcontract.OtpContract;

import uiutil.SelectionCallback;
import uiutil.SimpleTextWatcher;

import java.util.Objects;

/**
 * Defines the fragment representation of the otp step.
 */
public class OtpFragment extends AuthFragment<EnterIdCodeConfig> implements OtpContract.OtpView {
    /**
     * Assigned in onCreateView. Every view callback dereferences it, so none may run before the
     * view is created.
     */
    private OtpFragmentBinding binding;

    /**
     * Created in setupAuthStep and released and nulled in destroyAuthStep.
     */
    private OtpContract.Presenter presenter;

    /**
     * Built in onCreateView and used only by showSubmitError.
     */
    private AppErrorHandler authController;

    /**
     * Registered as the unknown-error action, so any error code without its own action fails the
     * auth step.
     */
    private void onSuccess(ErrorView view, ControlledException error) {
        failAuth(error);
    }

    /**
     * Action for code 101999. The error goes to the configured remote error handler first. Submit
     * and input are disabled only for an ErrorInfo at level ERROR, which blocks further attempts.
     * Any other descriptor or level leaves both enabled.
     */
    private void onAuthEvent(ErrorView view, ControlledException error) {
        TpmwAuthApp.getConfig()
                .getErrorHandling()
                .getRemoteErrorHandler()
                .onError(view, error);

        ErrorDescriptor errorDescriptor = error.getError();
        if (errorDescriptor instanceof ErrorInfo && ((ErrorInfo) errorDescriptor).getLevel().equals(ErrorInfo.Level.ERROR)) {
            binding.submitButton.setEnabled(false);
            binding.otpInputLayout.setEnabled(false);
        }
    }

    /**
     * The input stays hidden and submit stays disabled until showOtpInput reveals the input and
     * the user types.
     */
    private void bindViews() {
        EnterIdCodeConfig widget = getAuthConfig();
        binding.titleText.setText(widget.getTitle());
        binding.descriptionText.setText(widget.getMessage());
        binding.cancelButton.setText(widget.getCancelText());

        binding.otpInputLayout.setIcon(R.drawable.tpmw_ic_otp_code);
        binding.otpInputLayout.setVisibility(View.GONE);
        binding.submitButton.setEnabled(false);

        binding.submitButton.setOnClickListener(this::onSubmitClicked);
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        // Submit is enabled only while the input is non-empty, so a cleared field disables it
        // again.
        binding.otpInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                TpmwProgressButton tpmwProgressButton = null;
                if (!TextUtils.isEmpty(s.toString())) {
                    tpmwProgressButton = OtpFragment.this.binding.submitButton;
                    tpmwProgressButton.setEnabled(true);
                } else {
                    tpmwProgressButton = OtpFragment.this.binding.submitButton;
                    tpmwProgressButton.setEnabled(false);
                }
            }
        });
        // Plain text with suggestions turned off.
        binding.otpInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        binding.otpInput.setCustomSelectionActionModeCallback(new SelectionCallback());
    }

    /**
     * Hides the keyboard and sends the raw text, untrimmed, to the presenter. requireNonNull fails
     * fast if the field has no Editable.
     */
    private void onSubmitClicked(final View view) {
        KeyboardUtilsKt.hideKeyboardFromActivity(getActivity());

        Editable editable = binding.otpInput.getText();
        Objects.requireNonNull(editable);

        String val = editable.toString();
        presenter.submitOtp(val);
    }

    /**
     * Cancel restarts the auth step rather than finishing it.
     */
    private void onCancelClicked(final View view) {
        startAuthStep();
    }

    @Override
    protected void setupAuthStep(final AuthStep authStep) {
        presenter = ModernSessionFactory.create(authStep);
    }

    @Override
    protected void destroyAuthStep() {
        // The null check lets destroy run more than once without touching a released presenter.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * The config is attached before the fragment is shown, so bindViews can read it through
     * getAuthConfig.
     */
    public static OtpFragment newInstance(EnterIdCodeConfig widget) {
        OtpFragment fragment = new OtpFragment();
        fragment.setAuthConfig(widget);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = OtpFragmentBinding.inflate(inflater, container, false);
        // Code 101999 maps to onAuthEvent and INVALID_OTP to its own handler. Every other code
        // falls to onSuccess, which fails the step.
        authController = AppErrorHandler.builderFactory()
                .setUnknownErrorAction(this::onSuccess)
                .setAction(101999, this::onAuthEvent)
                .setAction(AuthErrorCodes.INVALID_OTP, new InvalidOtpErrorHandler())
                .build(inflater.getContext());

        bindViews();

        setupToolbar();

        return binding.getRoot();
    }

    private void setupToolbar() {
        // The toolbar is set up only while attached to an activity. The cast requires that
        // activity to be an AppCompatActivity.
        FragmentActivity activity = getActivity();
        if (null != activity) {
            AppCompatActivity currentActivity = (AppCompatActivity) activity;

            currentActivity.setSupportActionBar(binding.toolbar);

            ActionBar actionBar = currentActivity.getSupportActionBar();
            setHasOptionsMenu(true);
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                // An empty title leaves only the up button visible.
                actionBar.setTitle("");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // create must precede onRefresh so the presenter has its view before loading begins.
        presenter.create(this);
        presenter.onRefresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation calls continueAuth rather than cancelling.
        if (item.getItemId() == android.R.id.home) {
            continueAuth();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSubmitProgress() {
        // The input is disabled while submitting. showSubmitError re-enables it.
        binding.submitButton.startLoading();
        binding.otpInputLayout.setEnabled(false);
    }

    @Override
    public void showLoading() {
        // Only enables the loading view. Its visibility is left unchanged.
        binding.loadingView.setEnabled(true);
    }

    @Override
    public void showLoadingError(final ControlledException e) {
        // Hides the loading view before failing the whole auth step with the error.
        binding.loadingView.setEnabled(false);
        binding.loadingView.setVisibility(View.GONE);
        failAuth(e);
    }

    @Override
    public void showSubmitError(final ControlledException e) {
        // Restores the button and input first, so any handler action, such as the 101999 case, can
        // disable them again afterwards.
        binding.submitButton.stopLoading();
        binding.otpInputLayout.setEnabled(true);
        authController.handle(e);
    }

    @Override
    public void showOtpInput(final Optional optional) {
        // Swaps the loading view for the input, then focuses it and opens the keyboard for
        // immediate entry.
        binding.loadingView.setEnabled(false);
        binding.loadingView.setVisibility(View.GONE);
        binding.otpInputLayout.setVisibility(View.VISIBLE);

        binding.otpInput.requestFocus();
        KeyboardUtilsKt.showKeyboard(requireContext(), binding.getRoot().getApplicationWindowToken());
    }

    @Override
    public void onStepFinished(final AuthStepResult result) {
        // Hands the presenter's result straight to the navigation base class.
        finishAuth(result);
    }
}
