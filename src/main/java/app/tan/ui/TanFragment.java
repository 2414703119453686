/*
 * Shows the mTAN confirmation screen, where the user types a TAN and an answer to a configured
 * security question. The submit button is enabled only while both trimmed values meet the
 * configured length constraints. On submit, both values go as secrets to a presenter created from
 * the AuthStep, which reports back through onFinished, onError and showLoading. The presenter must
 * exist before onViewCreated binds it to this view, and destroyAuthStep releases it.
 */
package app.tan.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.albedor.threeds.identification.app.R;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

import app.auth.error.AuthErrorCodes;
import app.auth4.IdentifiersBase;
import app.auth4.SecretsBase;
import app.binding2.MtanConfirmationBinding;
import app.error.AppErrorHandler;
import app.error.ErrorView;
import app.errors2.ControlledException;
import app.session.legacy.LegacySessionFactory;

import authflow.AuthStep;
import authflow.AuthStepResult;

import pin.entry.TextLengthConstraints;

import app.marker2.KeyboardUtilsKt;
import uiutil.SelectionCallback;
import uiutil.SimpleTextWatcher;

import tan.confirmation.TanConfirmationConfig;

import contract.AuthContract;

import java.util.Arrays;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TanFragment extends AuthFragment<TanConfirmationConfig> implements AuthContract.View {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    private AuthContract.Presenter presenter;
    private MtanConfirmationBinding binding;
    private AppErrorHandler biometricPrompt;

    /**
     * The presenter set here must already exist by onViewCreated, which calls presenter.create
     * without a null check.
     */
    @Override
    protected void setupAuthStep(@NonNull final AuthStep authStep) {
        this.presenter = LegacySessionFactory.create(authStep);
    }

    /**
     * The null check makes a second call harmless, and clearing the field drops the reference to
     * the destroyed presenter.
     */
    @Override
    protected void destroyAuthStep() {
        if (this.presenter != null) {
            this.presenter.destroy();
            this.presenter = null;
        }
    }

    /**
     * The binding is inflated before setupViews and setupActionBar because both of them read it;
     * the error handler is built afterwards from the root view's context.
     */
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = MtanConfirmationBinding.inflate(inflater, container, false);
        setupViews();
        setupActionBar();
        // Only INVALID_CREDENTIALS gets a custom action here, which shows the invalid-credentials
        // dialog; onError passes every failure to this handler.
        this.biometricPrompt = AppErrorHandler.builderFactory()
            .setAction(
                AuthErrorCodes.INVALID_CREDENTIALS,
                this::showInvalidCredentials
            )
            .build(binding.getRoot().getContext());
        return binding.getRoot();
    }

    private void showInvalidCredentials(final ErrorView errorView, final ControlledException exception) {
        errorView.getDialogs().showErrorResources(R.string.auth_credentials_invalidCredentialsErrorTitle,
            R.string.auth_credentials_invalidCredentialsErrorMessage);
    }

    private void setupViews() {
        final TanConfirmationConfig authConfig = getAuthConfig();
        final TextLengthConstraints tanLengthConstraints = authConfig.getTanLengthConstrains();
        final TextLengthConstraints answerLengthConstraints = authConfig.getAnswerLengthConstrains();
        // Submit starts disabled; the text watchers below are the only code here that enables it.
        binding.submitButton.setEnabled(false);
        // A click on registerCardBtn restarts the auth step through startAuthStep instead of
        // submitting.
        binding.registerCardBtn.setOnClickListener(this::onCancelClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.tanNumberLayout.setIcon(R.drawable.tpmw_ic_otp_code);
        binding.tanNumberLayout.setClearIcon(R.drawable.tpmw_ic_clear);
        // The length limit is appended after any filters the field already has, so it does not
        // replace them.
        applyMaxLength(binding.tanNumberEditText, authConfig.getTanLengthConstrains().getMaxLength());
        // A change in either field rechecks both fields, because the button depends on the pair.
        binding.tanNumberEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(@NonNull final CharSequence s, final int start, final int before, final int count) {
                updateSubmitEnabled(tanLengthConstraints, answerLengthConstraints);
            }
        });
        applyMaxLength(binding.answerEditText, authConfig.getAnswerLengthConstrains().getMaxLength());
        binding.answerEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(@NonNull final CharSequence s, final int start, final int before, final int count) {
                updateSubmitEnabled(tanLengthConstraints, answerLengthConstraints);
            }
        });
        binding.answerLayout.setIcon(R.drawable.tpmw_ic_app_access_lockscreen);
        binding.answerLayout.setClearIcon(R.drawable.tpmw_ic_clear);
        binding.answerEditText.setOnEditorActionListener(this::onEditorAction);
        // The text class is set together with the no-suggestions flag.
        binding.answerEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        binding.answerEditText.setCustomSelectionActionModeCallback(new SelectionCallback());

        // The question text comes from the same config that supplies the length constraints.
        binding.questionTitle.setText(authConfig.getQuestion());
    }

    private void onCancelClick(View view) {
        startAuthStep();
    }

    private void onSubmitClick(View view) {
        submitTan();
    }

    /**
     * Only IME_ACTION_DONE submits and hides the keyboard, and returning true consumes the event;
     * other actions return false so default handling continues. This path calls submitTan
     * directly, without consulting the submit button's enabled state.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitTan();
            KeyboardUtilsKt.hideKeyboardFromActivity(requireActivity());
            return true;
        }
        return false;
    }

    /**
     * The config must be set here, before the view is created, because setupViews reads it through
     * getAuthConfig.
     */
    @NonNull
    public static TanFragment newInstance(@NonNull final TanConfirmationConfig authConfig) {
        final TanFragment result = new TanFragment();
        result.setAuthConfig(authConfig);
        return result;
    }

    /**
     * Values are trimmed before the check, so a TAN typed as " 123456 " is measured as six
     * characters; null text is treated as empty.
     */
    private void updateSubmitEnabled(TextLengthConstraints tanLengthConstraints, TextLengthConstraints answerLengthConstraints) {
        final String tanValue = Objects.toString(binding.tanNumberEditText.getText(), "").trim();
        final String answerValue = Objects.toString(binding.answerEditText.getText(), "").trim();

        if (tanLengthConstraints.isLengthValid(tanValue) && answerLengthConstraints.isLengthValid(answerValue)) {
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setEnabled(false);
        }
    }

    /**
     * Copies the array one slot longer and puts the LengthFilter in the new last slot; with two
     * existing filters, the result holds three, with the LengthFilter at index 2.
     */
    private InputFilter[] withMaxLength(final InputFilter[] original, final int maxLength) {
        final InputFilter[] result = Arrays.copyOf(original, original.length + 1);
        result[original.length] = new InputFilter.LengthFilter(maxLength);
        return result;
    }

    private void applyMaxLength(final EditText editText, final int maxLength) {
        editText.setFilters(withMaxLength(editText.getFilters(), maxLength));
    }

    /**
     * The whole setup is skipped when the fragment has no activity; otherwise the host must be an
     * AppCompatActivity, since the cast throws ClassCastException for any other activity.
     */
    private void setupActionBar() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            appCompatActivity.setSupportActionBar(binding.toolbar);

            final ActionBar actionBar = appCompatActivity.getSupportActionBar();
            setHasOptionsMenu(true);

            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setTitle("");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow continues the auth flow through continueAuth and consumes the
        // event; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {

            continueAuth();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds this view to the presenter created in setupAuthStep.
        presenter.create(this);
    }

    private void submitTan() {
        final Editable tanValue = binding.tanNumberEditText.getText();
        final Editable answerValue = binding.answerEditText.getText();

        // If either Editable is null, nothing is submitted and only a warning is logged.
        if (tanValue == null || answerValue == null) {
            logger.warn("Tan value {} or answer {} are null.", tanValue, answerValue);
        } else {
            // Both values are trimmed and stored under the keys "mTan" and "answer"; the
            // identifiers are sent empty.
            final SecretsBase secrets = SecretsBase.builder()
                .put("mTan", tanValue.toString().trim())
                .put("answer", answerValue.toString().trim())
                .build();

            final IdentifiersBase identifiers = IdentifiersBase.builder().build();

            presenter.submit(identifiers, secrets);
        }
    }

    @Override
    public void onFinished(@NonNull AuthStepResult result) {
       // Loading stops before the result is handed to finishAuth.
       binding.submitButton.stopLoading();
        finishAuth(result);
    }

    @Override
    public void onError(ControlledException throwable) {
        // Loading stops first, then the handler built in onCreateView shows the error, so this
        // path depends on the view having been created.
        binding.submitButton.stopLoading();
        biometricPrompt.handle(throwable);
    }

    @Override
    public void showLoading() {
        // showLoading starts the button's loading state.
        binding.submitButton.startLoading();
    }
}
