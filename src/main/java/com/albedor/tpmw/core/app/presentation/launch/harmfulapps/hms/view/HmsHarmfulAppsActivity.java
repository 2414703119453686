/*
 * Shows the outcome of a harmful-app check run by a presenter and turns it into an activity
 * result. onCreate reads the launch config from the intent extras, wires up the list adapter, then
 * attaches the presenter and starts loading. The presenter reports back through one of the view
 * methods, each of which first hides the status views and then shows its own. When apps check is
 * off, the user can ask SafetyDetect to turn it on, and a success reloads the check.
 */
package com.albedor.tpmw.core.app.presentation.launch.harmfulapps.hms.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.api.entity.safetydetect.VerifyAppsCheckEnabledResp;
import com.huawei.hms.support.api.safetydetect.SafetyDetect;
import com.huawei.hms.support.api.safetydetect.SafetyDetectClient;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.databinding.ActivityHmsHarmfulAppsBinding;
import com.albedor.tpmw.core.app.presentation.harmfulapps.hms.provider.PresenterProvider;
import com.albedor.tpmw.core.app.presentation.harmfulapps.hms.presenter.HarmfulAppsPresenter;
import com.albedor.tpmw.core.app.presentation.harmfulapps.hms.presenter.HarmfulAppsView;
import com.albedor.tpmw.core.app.presentation.launch.harmfulapps.launchstep.HarmfulAppsLaunchStep$Config;

import java.util.List;
import java.util.Objects;

import app.errors2.ErrorDescriptor;

import localization.Localization;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This activity displays the info about detected harmful apps.
 */
public class HmsHarmfulAppsActivity extends AppCompatActivity
        implements HarmfulAppsView {

    /**
     * The back key is ignored, so within this class the screen closes only through the close
     * button or a passed check.
     */
    @Override
    public void onBackPressed() { /* do nothing */ }

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Set in onCreate from the "configKey" extra; finishWithResult reads it to pick the result
     * code.
     */
    private HarmfulAppsLaunchStep$Config launchConfig;
    private ActivityHmsHarmfulAppsBinding binding;
    private HarmfulAppsAdapter adapter;

    /**
     * Created in onCreate and cleared in onDestroy; a null value tells onEnableSuccess that the
     * activity is being torn down.
     */
    private HarmfulAppsPresenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHmsHarmfulAppsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Read the passed params.
        final Bundle extras = getIntent().getExtras();
        // Throws NullPointerException at once when the activity was started without extras, before
        // the config is read.
        Objects.requireNonNull(extras);
        launchConfig = (HarmfulAppsLaunchStep$Config) extras.get("configKey");

        // The adapter is attached before the presenter loads, because onHarmfulAppsDetected writes
        // straight into it.
        binding.harmfulAppsList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HarmfulAppsAdapter(this);
        binding.harmfulAppsList.setAdapter(adapter);

        showCloseButton();

        presenter = PresenterProvider.create();
        presenter.attach(this);
        presenter.load();
    }

    @Override
    protected void onDestroy() {

        // The guard skips cancelling when presenter is already null, so onDestroy does not depend
        // on onCreate having completed.
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }

        super.onDestroy();
    }

    private void showCloseButton() {
        binding.closeButton.setVisibility(View.VISIBLE);
        binding.closeButton.setText(Localization.getString(R.string.general_action_closeApp));
        binding.closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(final View v) {
        finishWithResult();
    }

    private void finishWithResult() {
        // Picks the result from the config. An enabled step yields RESULT_CANCELED and a disabled
        // one RESULT_OK; for example, isEnabled() true makes the close button report
        // RESULT_CANCELED to the caller.
        setResult(launchConfig.isEnabled() ? Activity.RESULT_CANCELED : Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onHarmfulAppsDetected(final List<String> harmfulAppNames) {

        // Hide all status views.
        hideAllStatusViews();
        // The loading view is hidden only here, since hideAllStatusViews does not touch it.
        binding.loadingView.setVisibility(View.GONE);

        adapter.setItems(harmfulAppNames);
        binding.harmfulAppsList.setVisibility(View.VISIBLE);

        binding.titleText
                .setText(Localization.getString(R.string.core_launch_hmsHarmfulAppsDetectedTitle));
        binding.messageText
                .setText(Localization.getString(R.string.core_launch_hmsHarmfulAppsDetectedMessage));
    }

    @Override
    public void onEnableAppsCheckRequired() {

        // Hide all status views.
        hideAllStatusViews();

        // Present Enable Apps Check button.
        binding.enableAppsCheckButton.setVisibility(View.VISIBLE);

        binding.titleText
                .setText(Localization.getString(R.string.core_launch_hmsHarmfulAppsEnableAppsCheckTitle));
        binding.messageText
                .setText(Localization.getString(R.string.core_launch_hmsHarmfulAppsEnableAppsCheckMessage));
        binding.enableAppsCheckButton
                .setText(Localization.getString(R.string.core_launch_hmsHarmfulAppsEnableAppsCheckAction));

        // Setting the listener replaces any earlier one, so repeated calls do not stack handlers.
        binding.enableAppsCheckButton.setOnClickListener(this::onEnableClicked);
    }

    private void onEnableClicked(final View v) {
        enableAppsCheck();
    }

    private void enableAppsCheck() {

        // The result arrives through the listeners below: success reloads the check, while failure
        // and cancellation both show the same error state.
        final SafetyDetectClient safetyDetectClient = SafetyDetect.getClient(this);
        final Task<VerifyAppsCheckEnabledResp> enableAppsCheckTask = safetyDetectClient.enableAppsCheck();

        enableAppsCheckTask
                .addOnSuccessListener(this::onEnableSuccess)
                .addOnFailureListener(this::onEnableFailed)
                .addOnCanceledListener(this::onEnableCanceled);
    }

    private void onEnableCanceled() {
        logger.error("Enabling SafetyDetect Apps Check was canceled.");
        showEnableCheckFailed();
    }

    private void onEnableFailed(final Exception e) {
        logger.error("Failed to enable SafetyDetect Apps Check.", e);
        showEnableCheckFailed();
    }

    private void onEnableSuccess(final VerifyAppsCheckEnabledResp brivoVikCheckEnabledResp) {
        // The presenter is null after onDestroy, so a success that arrives late is ignored.
        if (presenter != null) {
            presenter.load();
        }
    }

    @Override
    public void onAppsCheckPassed() {
        // A passed check ends with RESULT_OK whatever the config says, unlike the close button.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onCheckFailed(final ErrorDescriptor harmfulApp) {

        // Hide all status views.
        hideAllStatusViews();

        // Show a status text view.
        binding.statusText.setVisibility(View.VISIBLE);

        binding.titleText
                .setText(Localization.getString(R.string.core_launch_hmsHarmfulAppsCheckFailedTitle));
        binding.messageText
                .setText(Localization.getString(R.string.core_launch_hmsHarmfulAppsCheckFailedMessage));
        // Shows the identifier of the reported ErrorDescriptor in the status text.
        binding.statusText.setText(harmfulApp.getIdentifier());
    }

    private void showEnableCheckFailed() {

        // Hide all status views.
        hideAllStatusViews();

        // Show a failed error message.
        binding.statusText.setVisibility(View.VISIBLE);

        binding.titleText
                .setText(
                        Localization.getString(
                                R.string.core_launch_hmsHarmfulAppsEnableCheckFailedTitle));
        binding.messageText
                .setText(
                        Localization.getString(
                                R.string.core_launch_hmsHarmfulAppsEnableCheckFailedMessage));
    }

    /**
     * Sets these three views to GONE so each callback shows only its own; the loading view and the
     * title and message texts are left as they are.
     */
    private void hideAllStatusViews() {
        binding.statusText.setVisibility(View.GONE);
        binding.enableAppsCheckButton.setVisibility(View.GONE);
        binding.harmfulAppsList.setVisibility(View.GONE);
    }
}
