/*
 * Screen with a single app access setting row, filled in by callbacks from an authentication
 * component. onCreate inflates the layout, sets up the toolbar with an Up arrow, creates the error
 * handler and then creates the component with this activity as its listener. onDestroy destroys
 * that component. Of the listener callbacks, onCheckStarted shows progress on the current row and
 * onError hands the exception to the error handler. onNotSupported and onResultWithFlag each
 * rebuild the row through showSetting, which keeps the row's holder in a field so a later progress
 * notice can reach it.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.settings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.core.app.presentation.settings.SettingItemModel;
import com.albedor.tpmw.core.app.presentation.settings.SettingViewHolder;

import appauth.AppAuthentication;
import app.auth.config.AuthConfigFactory;
import ui.callbacks.ResultCallbacks;
import app.ui.binding.AuthenticationSettingsActivityBinding;
import app.errors2.ControlledException;
import app.error.AppErrorHandler;
import localization.Localization;
import text.StringConfig;
import app.marker2.ToolbarSetup;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows the app authentication settings.
 */
public class AppAuthenticationSettingsActivity extends AppCompatActivity implements ResultCallbacks.ResultListener {

    /**
     * Extra key under which newIntent stores the boolean it is given.
     */
    private static final String CLOSE_APP_CONFIG_REPLACEMENT_AUTOMATICALLY_KEY = "closeReplacementEnrollingAutomatically";

    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    private AuthenticationSettingsActivityBinding binding;

    /**
     * Created in onCreate and destroyed in onDestroy; it reports to this activity through the
     * ResultListener callbacks.
     */
    private ResultCallbacks.ResultBase authComponent;
    private AppErrorHandler errorHandler;
    /**
     * Null until the first showSetting call, and replaced each time a result rebuilds the row.
     */
    private SettingViewHolder settingViewHolder;

    /**
     * Creates a new intent to open the app authentication settings.
     */
    public static Intent newIntent(Context context, boolean closeReplacementEnrollingAutomatically) {
        Intent intent = new Intent(context, AppAuthenticationSettingsActivity.class);
        intent.putExtra(CLOSE_APP_CONFIG_REPLACEMENT_AUTOMATICALLY_KEY, closeReplacementEnrollingAutomatically);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AuthenticationSettingsActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ToolbarSetup.applyStatusBarPadding(binding.toolbar);
        setupToolbar(binding.toolbar);
        // Assigned before the component is created with this listener, so an onError that arrives
        // from that call already has a handler.
        this.errorHandler = AppErrorHandler.create(this);
        this.authComponent = AuthConfigFactory.createComponent();
        this.authComponent.create(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the component created in onCreate before the activity itself is torn down.
        authComponent.destroy();
        super.onDestroy();
    }

    /**
     * Configures the toolbar.
     */
    private void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(Localization.getString(R.string.auth_appAccessSettings_title));
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow closes this screen instead of navigating to a parent activity.
        finish();
        return true;
    }

    @Override
    public void onCheckStarted() {
        // The holder may still be unset when the check starts, so the null check keeps the start
        // notice from crashing the screen.
        if(this.settingViewHolder != null){
            settingViewHolder.showProgress();
        }
    }

    private void handleError(ControlledException e) {
        errorHandler.handle(e);
    }

    @Override
    public void onError(ControlledException error) {
        handleError(error);
    }

    /**
     * The configured method can't be used here: its setting is shown, disabled, saying so.
     */
    @Override
    public void onNotSupported(AppAuthentication.Method method) {
        showSetting(StringConfig.ofResource(R.string.auth_appAccessSettings_defaultSettingNotSupportedSubtitle), false);
    }

    /**
     * The check has finished: the setting is shown, enabled or not as the flag says.
     */
    @Override
    public void onResultWithFlag(AppAuthentication.Method method, boolean isEnabled) {
        showSetting(StringConfig.ofResource(R.string.auth_appAccessSettings_easyAccessSettingSubtitle), isEnabled);
    }

    /**
     * Builds the one row with the fixed title and the given subtitle. onNotSupported passes the
     * not-supported subtitle with false, and onResultWithFlag passes the easy-access subtitle with
     * the reported flag.
     */
    private void showSetting(StringConfig subtitle, boolean isEnabled) {
        LayoutInflater inflater = getLayoutInflater();
        LinearLayout container = binding.container;
        SettingItemModel model = SettingItemModel.builder()
                .setTitle(StringConfig.ofResource(R.string.auth_appAccessSettings_easyAccessSettingTitle))
                .setSubtitle(subtitle)
                .build();
        // One row at a time: a later result replaces the row of an earlier one.
        container.removeAllViews();
        settingViewHolder = SettingViewHolder.create(inflater, container, model);
        settingViewHolder.setEnabledState(isEnabled);
        container.addView(settingViewHolder.getView());
    }
}
