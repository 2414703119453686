/*
 * Shows the settings screen for one card, driven by the parcelable config that createIntent stores
 * under "CONFIG" and getConfig reads back. onCreate fills the description with the masked PAN. It
 * shows the info-messages switch and the merchant-whitelist button only when their config flags
 * are set. It then builds a presenter for the card id and attaches this activity as its
 * LoadingView. The presenter reports back through showLoading, showContent, showError and setBusy.
 * It is released in onDestroy.
 */
package com.albedor.authapp.app.presentation.cards.details.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.contract.loading.LoadingContract;
import app.error.AppErrorHandler;
import app.errors2.ControlledException;
import app.ui.binding3.CardSettingsBinding;

import com.fensatia.authapp.sparkasse.R;
import com.google.common.base.Preconditions;
import com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view.ThreeDsMerchantWhitelistActivity;

import com.albedor.authapp.app.presentation.cards.details.config.LordeRioDetailsConfig;

import cardsettingsfactory.LordeRioDetailsPresenterFactory;

public class LordeRioDetailsActivity extends AppCompatActivity implements LoadingContract.LoadingView {

    private CardSettingsBinding binding;
    private LoadingContract.LoadingPresenter presenter;

    /**
     * The key "CONFIG" must match the one getConfig reads, or getConfig will fail.
     */
    public static Intent createIntent(Context context, LordeRioDetailsConfig config) {
        Intent intent = new Intent(context, LordeRioDetailsActivity.class);
        intent.putExtra("CONFIG", config);
        return intent;
    }

    private LordeRioDetailsConfig getConfig() {
        LordeRioDetailsConfig config = getIntent().getParcelableExtra("CONFIG");
        // Fails fast with a NullPointerException when the activity is started without the extra,
        // for example by an intent not built with createIntent.
        Preconditions.checkNotNull(config, "LordeRioSettingsConfig cannot be null");
        return config;
    }

    // Consumes every touch; the presenter decides the new switch state on release.
    private boolean onSwitchTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Sends the inverse of the displayed state, so a checked switch asks for false. The
            // switch itself is not toggled here, because the touch is consumed below.
            presenter.setProgressVisible(!binding.infoMessagesSwitch.isChecked());
        }
        return true;
    }

    private void onWhitelistClick(LordeRioDetailsConfig config, View e) {
        startActivity(ThreeDsMerchantWhitelistActivity.newIntent(this, config.getCardId()));
    }

    private void setupToolbar() {
        // Must run after binding is set in onCreate, since it reads binding.toolbar.
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getString(R.string.general_action_back));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void showLoading() {
        binding.progressView.show();
    }

    @Override
    public void showError(ControlledException exc) {
        AppErrorHandler.create(this).handle(exc);
    }

    @Override
    public void showContent() {
        binding.progressView.hide();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setupToolbar and the config-driven view setup below,
        // because both go through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sid_card_details);
        setupToolbar();
        LordeRioDetailsConfig config = getConfig();
        binding.cardSettingsDescriptionText.setText(getString(R.string.android_sid_cardSettings_description, config.getMaskedPan()));
        if (config.isInfoMessageOptionEnabled()) {
            binding.infoMessagesViewGroup.setVisibility(View.VISIBLE);
            // Inside this branch the flag is true, so the switch always starts checked.
            binding.infoMessagesSwitch.setChecked(config.isInfoMessageOptionEnabled());
            binding.infoMessagesSwitch.setOnTouchListener((v, e) -> onSwitchTouch(v, e));
        } else {
            binding.infoMessagesViewGroup.setVisibility(View.GONE);
        }
        if (config.isTrustedMerchantsOptionEnabled()) {
            binding.merchantsWhitelistingViewGroup.setVisibility(View.VISIBLE);
            binding.merchantsWhitelistingBtn.setOnClickListener(v -> onWhitelistClick(config, v));
        } else {
            binding.merchantsWhitelistingViewGroup.setVisibility(View.GONE);
        }
        // The presenter is created and attached before loadData, and only when the info-messages
        // section exists is data requested.
        presenter = LordeRioDetailsPresenterFactory.create(config.getCardId());
        presenter.create(this);
        if (config.isInfoMessageOptionEnabled()) {
            presenter.loadData();
        }
    }

    @Override
    protected void onDestroy() {
        // Tears down the presenter before the activity itself is destroyed.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void setBusy(boolean busy) {
        // Re-enables the switch and applies the given flag as its checked state.
        binding.infoMessagesSwitch.setEnabled(true);
        binding.infoMessagesSwitch.setChecked(busy);
    }
}
