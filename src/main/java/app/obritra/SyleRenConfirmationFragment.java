package app.obritra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.fensatia.authapp.sparkasse.R;
import com.google.common.base.Preconditions;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

import app.error.AppErrorHandler;
import app.contract.session.SessionContract;
import app.errors2.ControlledException;
import uibinding.PushTanConfirmationBinding;

import authflow.AuthStep;
import authflow.AuthStepResult;

import app.obritra.config.ErrorInfoConfig;
import presenters.PresenterFactory;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Screen that waits for a push confirmation, shows a countdown and turns into an error state on
 * expiry or failure.
 */
public class SyleRenConfirmationFragment extends AuthFragment<ErrorInfoConfig> implements SessionContract.SessionView {

    private PushTanConfirmationBinding binding;
    private SessionContract.SessionPresenter presenter;

    /**
     * Progress starts visible and the error hidden, so the countdown begins as soon as the view is
     * created.
     */
    private void initViews() {
        setupToolbar();

        setProgressVisible(true);
        setErrorState(false);
    }

    /**
     * Title, description and error message are checked up front so a bad config fails at creation rather
     * than when the view binds.
     */
    public static SyleRenConfirmationFragment newInstance(ErrorInfoConfig config) {
        Preconditions.checkNotNull(config);
        Preconditions.checkNotNull(config.getTitle());
        Preconditions.checkNotNull(config.getDescription());
        Preconditions.checkNotNull(config.getErrorMessage());

        SyleRenConfirmationFragment fragment = new SyleRenConfirmationFragment();
        fragment.setAuthConfig(config);
        return fragment;
    }

    private void setupToolbar() {
        FragmentActivity activity = getActivity();

        if (activity != null) {
            // The cast assumes the host is an AppCompatActivity; any other FragmentActivity throws
            // ClassCastException.
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            appCompatActivity.setSupportActionBar(binding.toolbar);
            final ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            setHasOptionsMenu(true);

            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setHomeAsUpIndicator(R.drawable.tpmw_ic_close);
                // Empty title keeps the toolbar clear; the screen shows its title in its own text
                // view.
                supportActionBar.setTitle("");
            }
        }
    }

    private void setErrorState(final boolean state) {
        int visibility = state ? View.VISIBLE : View.GONE;
        binding.errorIcon.setVisibility(visibility);
        binding.errorText.setVisibility(visibility);

        if (state) {
            binding.errorIcon.setImageResource(R.drawable.ic_error);
            // Text is set only when shown, so hiding leaves the last message in place but
            // invisible.
            binding.errorText.setText(requireContext().getString(R.string.sid_syleRenTwo_notConfirmedMessage));
        }
    }

    private void bindDetails(ErrorInfoConfig config) {
        binding.titleText.setText(config.getTitle());
        binding.descriptionText.setText(config.getDescription());
    }

    private void setProgressVisible(boolean visible) {
        final int visibility = visible ? View.VISIBLE : View.GONE;
        binding.progressIndicator.setVisibility(visibility);
        binding.progressLabel.setVisibility(visibility);

        if (visible) {
            // Each time progress is shown the countdown restarts at 180.
            binding.progressIndicator.startCountdown(180);
        }
    }

    @Override
    public void setTimeout(long millis) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        // Seconds are the remainder after whole minutes, e.g. 125000 ms gives 2 minutes and 5
        // seconds, shown as "02:05".
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - (60 * minutes);
        binding.progressLabel.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
    }

    @Override
    public void onExpired() {
        setProgressVisible(false);
        setErrorState(true);
    }

    /**
     * Binding must exist before initViews, since every view helper reads it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = PushTanConfirmationBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close button continues the auth flow instead of finishing it.
        if (item.getItemId() == android.R.id.home) {
            continueAuth();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The error is handed to the shared handler and the screen also switches to its error state.
     */
    @Override
    public void showError(ControlledException error) {
        AppErrorHandler.builderFactory()
                .build(requireContext())
                .handle(error);

        setProgressVisible(false);
        setErrorState(true);
    }

    @Override
    public void showState(AuthStepResult result) {
        finishAuth(result);
    }

    @Override
    protected void setupAuthStep(AuthStep authStep) {
        presenter = PresenterFactory.createSessionPresenter();
        presenter.create(this);
        presenter.onAttach();
    }

    @Override
    protected void destroyAuthStep() {
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * Details are bound here rather than in onCreateView, after the base class has run its view
     * setup.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ErrorInfoConfig config = getAuthConfig();
        bindDetails(config);
    }
}
