/*
 * Lists the registered cards and hosts the AuthContract view callbacks. onCreate builds a
 * presenter from the factory, attaches this activity and calls onRefresh. The presenter then
 * pushes cards through showItems, a loading state through showProgress and hideProgress, and
 * failures through showRefreshError or showError. Tapping a card's settings goes to the presenter
 * as onCardSelected. The toolbar's separate settings button opens SettingsActivity directly.
 */
package com.albedor.authapp.app.presentation.cards.registered.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.auth.contract.AuthContract;
import app.error.AppErrorHandler;
import app.errors2.ControlledException;
import app.ui.binding3.RegisteredCardsBinding;

import com.fensatia.authapp.sparkasse.R;
import com.albedor.authapp.app.presentation.cards.details.view.LordeRioDetailsActivity;
import com.albedor.authapp.app.service.card.LordeRio;
import com.albedor.tpmw.threeds.auth.ui.presentation.settings.view.SettingsActivity;

import java.util.List;

import com.albedor.authapp.app.presentation.cards.details.config.LordeRioDetailsConfig;

import registeredcardsfactory.RegisteredCardsPresenterFactory;

/**
 * Lists the registered cards; a card's settings open LordeRioDetailsActivity with the config handed
 * to showLoginRequest.
 */
public class RegisteredCardsActivity extends AppCompatActivity implements AuthContract.View2,
        CardsAdapter.OnCardActionListener {

    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    private AuthContract.BasePresenter presenter;

    /**
     * Receives this activity as its OnCardActionListener, so row clicks come back to
     * onCardSettingsClick.
     */
    private CardsAdapter adapter;

    private RegisteredCardsBinding binding;

    public static Intent createIntent(Context context) {
        return new Intent(context, RegisteredCardsActivity.class);
    }

    private void onSettingsClick(View view) {
        startActivity(SettingsActivity.newIntent(this));
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // An empty title leaves only the up arrow in the toolbar.
            actionBar.setTitle("");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void showItems(List list) {
        // progressView is the view that showError makes visible; it is hidden again whenever a new
        // list arrives.
        binding.progressView.setVisibility(View.GONE);
        // Replaces the whole list shown by the adapter.
        adapter.setCards(list);
    }

    @Override
    public void showLoginRequest(LordeRioDetailsConfig config) {
        startActivity(LordeRioDetailsActivity.createIntent(this, config));
    }

    @Override
    public void showProgress() {
        // stateView is the loading indicator toggled by showProgress and hideProgress, separate
        // from progressView.
        binding.stateView.show();
    }

    @Override
    public void showRefreshError(ControlledException exc) {
        // Controlled exceptions from a refresh are handed to the shared app error handler.
        AppErrorHandler.create(this).handle(exc);
    }

    @Override
    public void hideProgress() {
        binding.stateView.hide();
    }

    @Override
    public void showError() {
        binding.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.registered_cards_activity);
        presenter = RegisteredCardsPresenterFactory.create();
        // Attaches this activity as the presenter's view before onRefresh, so refresh results have
        // a view to report to.
        presenter.create(this);
        presenter.onRefresh();
        adapter = new CardsAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // This button opens the general SettingsActivity, not a card's details.
        binding.settingsButton.setOnClickListener(this::onSettingsClick);
        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the activity is destroyed.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onCardSettingsClick(LordeRio card) {
        // Navigation to the details screen goes through showLoginRequest.
        presenter.onCardSelected(card);
    }
}
