/*
 * Lists a card's whitelisted merchants, with pull-to-refresh, search and removal by selection. It
 * is the presenter's Callbacks.Listener. onStartLoading hides everything and shows the refresh
 * spinner, onAdded builds a DefaultWhitelistView for browsing, and onItems builds a
 * RemovalWhitelistView for selection. onRemoved updates whichever mode is current, and onCancel
 * and onWarning show the no-merchants empty state. User actions return to the presenter: refresh
 * calls onResume, search submit calls onMessage, and the mode objects call onPause, onUpdate and
 * onResume.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.MerchantWhitelistBinding;
import decoration.ListDividerDecoration;
import app.error.AppErrorHandler;
import app.errors2.ControlledException;
import view.error.ErrorMessageView;
import app.threeds.ui.ThreeDsWhitelistedMerchantViewModel;
import presenterfactory.MerchantWhitelistPresenterFactory;
import app.marker2.ToolbarSetup;
import app.marker2.KeyboardKt;
import app.task2.ViewUtils;
import app.callbacks5.Callbacks;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.threeds.registration.app.R;

import java.util.List;

public class ThreeDsMerchantWhitelistActivity extends AppCompatActivity
    implements Callbacks.Listener {

    /**
     * Built from the card id in onCreate; refresh, search and the mode objects all call it.
     */
    private Callbacks.BaseCallback presenter;
    private MerchantWhitelistBinding binding;
    private MerchantWhitelistAdapter adapter;
    private ErrorMessageView emptyView;
    /**
     * Current mode object, replaced by onAdded and onItems and reused by onRemoved.
     */
    private WhitelistViewBase view;

    public static Intent newIntent(final Context context,
                                   final String cardId) {
        final Intent intent = new Intent(context, ThreeDsMerchantWhitelistActivity.class);
        intent.putExtra("cardId", cardId);

        return intent;
    }

    /**
     * Same hiding as in WhitelistViewBase; onCancel here uses the no-merchants texts, not the
     * no-search-match texts.
     */
    private void hideAllViews() {
        binding.title.setVisibility(View.GONE);
        binding.description.setVisibility(View.GONE);

        binding.editMerchantList.setVisibility(View.GONE);
        binding.merchantList.setVisibility(View.GONE);
        binding.emptyStateContainer.setVisibility(View.GONE);
        binding.removeButtonContainer.setVisibility(View.GONE);
    }

    /**
     * Pull-to-refresh reloads through onResume, the same call that ends onCreate.
     */
    private void refreshMerchants() {
        presenter.onResume();
    }

    /**
     * Only submitted queries reach the presenter; onQueryTextChange returns false and sends
     * nothing.
     */
    private void searchMerchants(final String query) {
        presenter.onMessage(query);
    }

    private void setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::refreshMerchants);
        binding.swipeRefresh.setEnabled(true);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        final androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(R.string.threeDsRegistration_merchantWhitelist_title);
        }
    }

    /**
     * Up behaves like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    /**
     * Starts the remove spinner and locks the Edit/Cancel button; onError undoes both.
     */
    @Override
    public void onFinished() {
        binding.removeButton.startLoading();
        binding.editMerchantList.setEnabled(false);
    }

    @Override
    public void onError(final ControlledException error) {
        binding.removeButton.stopLoading();
        binding.editMerchantList.setEnabled(true);

        AppErrorHandler.create(this).handle(error);
    }

    /**
     * A new RemovalWhitelistView is built on each call, so its selected set starts empty whenever
     * selection mode is entered.
     */
    @Override
    public void onItems(final List merchants) {
        view = new RemovalWhitelistView(adapter, binding, this, emptyView, presenter);
        view.showMerchants(merchants);
    }

    @Override
    public void onStartLoading() {
        hideAllViews();

        binding.swipeRefresh.setRefreshing(true);
    }

    /**
     * The new browsing view gets the application context. An empty list shows the no-search-match
     * texts from WhitelistViewBase.showEmpty.
     */
    @Override
    public void onAdded(final List merchants) {
        view = new DefaultWhitelistView(adapter, binding, getApplicationContext(), emptyView,
            presenter);

        if (merchants.isEmpty()) {
            view.showEmpty();
        } else {
            view.showMerchants(merchants);
        }
    }

    /**
     * Reuses the current mode object, so in selection mode the existing selected set is re-applied
     * by name.
     */
    @Override
    public void onRemoved(final List merchants) {
        if (merchants.isEmpty()) {
            view.showEmpty();
        } else {
            view.updateMerchants(merchants);
        }
    }

    /**
     * Shows the no-merchants texts rather than the search texts from WhitelistViewBase; onWarning
     * uses it too.
     */
    @Override
    public void onCancel() {
        binding.swipeRefresh.setRefreshing(false);

        hideAllViews();

        emptyView.showTitle(R.string.threeDsRegistration_merchantWhitelist_noMerchantsAvailableTitle);
        emptyView.showDescription(R.string.threeDsRegistration_merchantWhitelist_noMerchantsAvailableText);
        binding.emptyStateContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWarning(ControlledException error) {
        onCancel();

        AppErrorHandler.create(this).handle(error);
    }

    /**
     * Order matters here. The binding, empty view and adapter must exist before presenter.create
     * registers this listener and onResume starts loading, because the callbacks use all three.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Preconditions.checkNotNull(getIntent(), "The intent can't be null.");

        final String cardId = getIntent().getStringExtra("cardId");
        Preconditions.checkNotNull(cardId, "The cardId is a required parameter.");

        binding = MerchantWhitelistBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        ToolbarSetup.applyStatusBarPadding(binding.toolbar);


        ViewUtils.setupSwipeRefresh(binding.swipeRefresh, false);

        // The empty state view is added once and later shown or hidden through its container.
        emptyView = new ErrorMessageView(this);
        emptyView.setIcon(R.drawable.tpmw_img_merchant_whitelist_empty_state);
        emptyView.hideButton();

        binding.emptyStateContainer.addView(emptyView);

        setupToolbar();
        setupRefresh();

        adapter = new MerchantWhitelistAdapter();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.merchantList.setLayoutManager(layoutManager);
        binding.merchantList.setAdapter(adapter);
        // Nested scrolling is off; in selection mode the remove bar attaches to the enclosing
        // binding.scrollView.
        binding.merchantList.setNestedScrollingEnabled(false);

        final ListDividerDecoration dividerDecoration = new ListDividerDecoration(this);
        binding.merchantList.addItemDecoration(dividerDecoration);

        view = new DefaultWhitelistView(adapter, binding, getApplicationContext(), emptyView,
            presenter);

        presenter = MerchantWhitelistPresenterFactory.create(cardId);
        presenter.create(this);
        presenter.onResume();
    }

    /**
     * The search view starts expanded. Collapsing it hides the keyboard and clears the query text.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.tpmw_menu_3ds_merchant_whitelist, menu);

        final MenuItem searchMenuItem = menu.findItem(R.id.menu_search);
        final SearchView searchView = (SearchView) searchMenuItem.getActionView();

        searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(final MenuItem item) {
                KeyboardKt.hideKeyboard(ThreeDsMerchantWhitelistActivity.this);

                searchView.setQuery("", true);

                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(final MenuItem item) {
                return true;
            }
        });

        searchView.setIconified(false);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                searchMerchants(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(final String query) {
                return false;
            }
        });

        return true;
    }

    /**
     * Detaches the presenter before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        presenter.destroy();

        super.onDestroy();
    }
}
