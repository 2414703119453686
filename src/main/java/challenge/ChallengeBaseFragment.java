/*
 * Drives a single TAN challenge screen that subclasses fill in by calling the show methods before
 * super.onViewCreated. onCreateView inflates the binding, builds the error handler and sets up the
 * toolbar and scroll listener. setupAuthStep creates the presenter from the auth step, and
 * onViewCreated uses it without a null check, so setupAuthStep must have run first. A submit tap
 * hands the typed TAN to the presenter. Its answers come back through PresenterCallbacks, which
 * drive the button's loading state and end the auth with finishAuth or failAuth.
 */
package challenge;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import authflow.AuthStep;
import authflow.AuthStepResult;

import app.binding2.TanInputAuthBinding;

import com.google.common.base.Optional;
import com.albedor.threeds.identification.app.R;
import com.albedor.tpmw.threeds.identification.app.presentation.explanation.view.ExplanationActivity;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

import app.auth.error.AuthErrorCodes;

import app.error.AppErrorHandler;
import app.error.ErrorView;

import app.errors2.ControlledException;

import com.albedor.tpmw.threeds.identification.app.presentation.explanation.config.ExplanationConfig;

import com.albedor.tpmw.authentication.app.presentation.otp.config.OtpFieldConfig;

import com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config.TanInputAuthConfig;
import com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config.TanInputAuthIntroConfig;

import otperror.InvalidOtpErrorHandler;

import otpcontract.OtpContract;

import app.session.modern.ModernSessionFactory;

import app.support.StringUtils;

import topmessage.TopMessage;

import app.marker2.KeyboardUtilsKt;
import uiutil.SelectionCallback;
import uiutil.SimpleTextWatcher;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A base fragment initialized with a single authentication challenge.
 */
abstract class ChallengeBaseFragment extends AuthFragment
{
    /**
     * Built with getClass, so log lines carry the concrete subclass name rather than this base
     * class.
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Created in onCreateView; it sends INVALID_OTP errors to InvalidOtpErrorHandler and every
     * other error code to handleEvent, which fails the auth.
     */
    private AppErrorHandler controller;
    /**
     * Assigned in onCreateView; every show method and presenter callback reads it, so none of them
     * may run before the view is inflated.
     */
    private TanInputAuthBinding binding;
    /**
     * Set by setupAuthStep and released and nulled by destroyAuthStep.
     */
    private OtpContract.Presenter presenter;

    /**
     * Records whether the previous scroll event left the view at the top, so elevation animates
     * only when that changes.
     */
    private boolean atTop = true;

    /**
     * Routes presenter events to the UI: submit errors stay on this screen through the error
     * handler, while loading errors and finished steps end the auth.
     */
    private class PresenterCallbacks implements OtpContract.OtpView
    {
        @Override
        public void showLoading()
        {
        }

        @Override
        public void showSubmitProgress()
        {
            binding.submitButton.startLoading();
        }

        @Override
        public void showOtpInput(Optional identifiers)
        {
        }

        @Override
        public void showLoadingError(ControlledException exception)
        {
            // A loading failure skips the error handler and fails the auth at once.
            failAuth(exception);
        }

        @Override
        public void showSubmitError(ControlledException exception)
        {
            // The spinner stops before the handler runs, so the button is not left loading
            // whatever the handler decides.
            binding.submitButton.stopLoading();
            controller.handle(exception);
        }

        @Override
        public void onStepFinished(AuthStepResult error)
        {
            binding.submitButton.stopLoading();
            finishAuth(error);
        }
    }

    @SuppressWarnings({ "indentation", "checkstyle:MethodLength" })
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The super call comes first so AuthFragment setup runs before this fragment builds its
        // own view.
        super.onCreateView(inflater, container, savedInstanceState);
        Activity parent = getActivity();
        if (parent != null)
        {
            // Panning instead of resizing keeps the focused TAN field visible above the soft
            // keyboard; the null check covers a fragment with no host activity.
            parent.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = TanInputAuthBinding.inflate(inflater, container, false);

        // Built with the root view's context, so the binding must be inflated first.
        controller = AppErrorHandler.builderFactory()
                .setUnknownErrorAction((n, caught) -> handleEvent(n, caught))
                .setAction(AuthErrorCodes.INVALID_OTP, new InvalidOtpErrorHandler())
               .build(binding.getRoot().getContext());

        // setupViews reads the binding, so it must follow the inflate.
        setupViews();

        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result;
        // The toolbar's up arrow arrives as android.R.id.home and acts as a back press; with no
        // host activity the item is reported as not handled.
        if (item.getItemId() == android.R.id.home)
        {
            ComponentActivity activity = getActivity();
            if (activity != null)
            {
                activity.onBackPressed();
                result = true;
            }
            else
            {
                result = false;
            }
        }
        else
        {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected void setupAuthStep(AuthStep authStep)
    {
        presenter = ModernSessionFactory.create(authStep);
    }

    @Override
    protected void destroyAuthStep()
    {
        // The null check makes repeated calls harmless, and nulling the field stops destroy from
        // reaching the same presenter twice.
        if (presenter != null)
        {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Callbacks are registered before onRefresh, so results of the refresh always have a view
        // to land on.
        presenter.create(new PresenterCallbacks());
        presenter.onRefresh();
    }

    WebView getWebView()
    {
        // Exposed so subclasses can register a JavaScript interface before loadWebPage.
        return binding.webView;
    }

    void showExplanationButton(ExplanationConfig explanation)
    {
        // The intent is built once here and captured by the listener, so every tap opens the same
        // explanation.
        Intent intent = ExplanationActivity.createIntent(getContext(), explanation);
        binding.explanationButton.setOnClickListener(v -> onExplanationClicked(intent, v));
        binding.explanationButton.setVisibility(View.VISIBLE);
    }

    void showImage(byte[] image)
    {
        binding.imageContainer.setVisibility(View.VISIBLE);
        binding.image.setVisibility(View.VISIBLE);
        // Requires a non-null array; data that BitmapFactory cannot decode yields a null bitmap,
        // which leaves the image view empty.
        binding.image.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
    }

    /**
     * In intro mode the submit button acts as a "more" button: the web view and TAN field are
     * hidden, and a tap scrolls to the top and then runs onMore, which subclasses use to switch to
     * the input fields.
     */
    void showDetails(TanInputAuthIntroConfig details, View.OnClickListener onMore)
    {
        binding.title.setText(details.getTitle());
        binding.description.setText(details.getMessage());
        binding.submitButton.setText(details.getSubtitle());
        binding.webView.setVisibility(View.GONE);
        binding.submitButton.setOnClickListener(v -> onScrollToTopClicked(onMore, v));
        binding.submitButton.setEnabled(true);
        binding.tanTextInput.setVisibility(View.GONE);
    }

    @SuppressWarnings("checkstyle:MagicNumber")
    void showInputFields(TanInputAuthConfig challengeInfo)
    {
        binding.title.setText(challengeInfo.getHeadline());
        binding.description.setText(challengeInfo.getBody());
        OtpFieldConfig inputParams = challengeInfo.getOtpFieldConfig();
        binding.tanTextInput.setVisibility(View.VISIBLE);
        binding.tanTextInput.setIcon(inputParams.getIcon());
        binding.tanEditText.setHint(inputParams.getHint().resolve());
        // Caps both typed and pasted input, so with a length of 6 a pasted 8-character code keeps
        // only its first 6 characters.
        binding.tanEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(inputParams.getLength()) });
        int inputType = inputParams.isNumeric() ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT;
        // The class and flag are OR-ed together: a numeric field gets TYPE_CLASS_NUMBER plus the
        // no-suggestions flag, so the keyboard offers no word suggestions.
        binding.tanEditText.setInputType(inputType | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        binding.tanEditText.setCustomSelectionActionModeCallback(new SelectionCallback());
        binding.tanEditText.addTextChangedListener(new SimpleTextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Clearing the field to empty disables submit again.
                boolean result = !TextUtils.isEmpty(s.toString());
                if (result)
                {
                    binding.submitButton.setEnabled(true);
                }
                else
                {
                    binding.submitButton.setEnabled(false);
                }
            }
        });
        // Lets the keyboard's Done key submit, in the same way as a button tap.
        binding.tanEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        binding.submitButton.setText(R.string.general_action_confirm);
        // Starts disabled because the watcher fires only on a change, so an untouched empty field
        // would otherwise leave submit enabled.
        binding.submitButton.setEnabled(false);
        binding.submitButton.setOnClickListener(ChallengeBaseFragment.this::onSubmitClicked);

        // The message shows when either the hint or the error message is non-empty; an absent part
        // is passed on as an empty string.
        boolean hasWarningText = hasValue(challengeInfo.getHint())
                || hasValue(challengeInfo.getErrorMessage());
        if (hasWarningText)
        {
            TopMessage.forContext(requireContext())
                    .showErrorText(challengeInfo.getHint().or(""),
                            challengeInfo.getErrorMessage().or(""));
        }
    }

    void loadWebPage(String url)
    {
        binding.imageContainer.setVisibility(View.VISIBLE);
        binding.webView.setVisibility(View.VISIBLE);
        // JavaScript and DOM storage are switched on before loadUrl, so the page's scripts run
        // with them from the first load.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.loadUrl(url);
    }

    private boolean hasValue(Optional<String> value)
    {
        // Absent, null and empty values all count as having no value.
        return value.isPresent() && StringUtils.isNotNullOrEmpty(value.get());
    }

    private void handleEvent(ErrorView n, ControlledException caught)
    {
        // The error view argument is unused; any error code without a mapping ends the auth.
        failAuth(caught);
    }

    private void setupViews()
    {
        // The host must be an AppCompatActivity or this cast throws; a null host skips the toolbar
        // setup but still installs the scroll listener.
        AppCompatActivity parent = (AppCompatActivity) getActivity();
        if (parent != null)
        {
            parent.setSupportActionBar(binding.toolbar);
            ActionBar actionBar = parent.getSupportActionBar();
            // Needed for onOptionsItemSelected to receive the up-arrow item.
            setHasOptionsMenu(true);
            if (actionBar != null)
            {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setTitle("");
            }
        }
        binding.scrollView.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY)
                -> onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    private void onSubmitClicked(View v)
    {
        // The keyboard is hidden before submitting so it does not cover the button's loading state
        // or any error shown afterwards.
        KeyboardUtilsKt.hideKeyboardFromActivity(getActivity());
        Editable editable = binding.tanEditText.getText();
        // Throws NullPointerException if the field returns no Editable, instead of submitting a
        // null TAN.
        Objects.requireNonNull(editable);
        String tan = editable.toString();
        // The result comes back asynchronously through PresenterCallbacks.
        presenter.submitOtp(tan);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent)
    {
        boolean consume = false;
        // Done with non-empty text clicks the submit button. The method returns false in every
        // case, so the key event is left to the default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE && !v.getText().toString().isEmpty())
        {
            binding.submitButton.performClick();
        }
        return consume;
    }

    private void onScrollToTopClicked(View.OnClickListener onMoreClick, View v)
    {
        // Scrolls to the top first so the content that onMore reveals starts in view.
        binding.scrollView.smoothScrollTo(0, 0);
        onMoreClick.onClick(v);
    }

    private void onExplanationClicked(Intent intent, View v)
    {
        startActivity(intent);
    }

    /**
     * Moves the app bar between flat and raised. Scrolling from 0 to 120 runs while atTop is true,
     * so it animates from spacing_0 to spacing_4 and clears the flag. A later move from 120 to 300
     * returns early. Reaching 0 again animates from spacing_4 to spacing_0 and sets the flag.
     */
    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
    {
        int before;
        int after;
        if (scrollY == 0)
        {
            before = R.dimen.tpmw_spacing_4;
            after = R.dimen.tpmw_spacing_0;
            atTop = true;
        }
        else if (atTop)
        {
            before = R.dimen.tpmw_spacing_0;
            after = R.dimen.tpmw_spacing_4;
            atTop = false;
        }
        else
        {
            return;
        }
        animateElevation(before, after);
    }

    private void animateElevation(int before, int after)
    {
        // A detached fragment has no context to resolve the dimension ids, so the animation is
        // skipped and only a warning is logged.
        Context context = getContext();
        if (context != null)
        {
            ObjectAnimator anim = ObjectAnimator.ofFloat(binding.appBarLayout, "elevation",
                    context.getResources().getDimension(before),
                    context.getResources().getDimension(after));
            // Each change runs as a 200 ms elevation animation, from one resolved pixel dimension
            // to the other.
            anim.setDuration(200L);
            anim.start();
        }
        else
        {
            logger.warn("Context is null.");
        }
    }
}
