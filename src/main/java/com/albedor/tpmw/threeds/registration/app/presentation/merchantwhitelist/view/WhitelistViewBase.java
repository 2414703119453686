/*
 * Shared base for the whitelist's display modes. It holds the adapter, binding, context, empty
 * view and presenter supplied by the activity. It switches the screen between list content and the
 * no-search-match empty state. Subclasses call these methods first and then apply their own mode
 * settings.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

import android.content.Context;
import android.view.View;

import com.albedor.tpmw.threeds.registration.app.R;

import app.binding.MerchantWhitelistBinding;
import view.error.ErrorMessageView;
import app.threeds.ui.ThreeDsWhitelistedMerchantViewModel;
import app.callbacks5.Callbacks;

import java.util.List;

abstract class WhitelistViewBase {

    private final MerchantWhitelistAdapter adapter;
    private final MerchantWhitelistBinding binding;
    private final Context context;
    private final ErrorMessageView emptyView;
    private final Callbacks.BaseCallback presenter;

    WhitelistViewBase(final MerchantWhitelistAdapter adapter,
                      final MerchantWhitelistBinding binding,
                      final Context context,
                      final ErrorMessageView emptyView,
                      final Callbacks.BaseCallback presenter) {
        this.adapter = adapter;
        this.binding = binding;
        this.context = context;
        this.emptyView = emptyView;
        this.presenter = presenter;
    }

    /**
     * Hides every section, including the remove bar, before the empty state is shown.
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
     * Leaves removeButtonContainer unchanged, because each subclass sets it for its own mode.
     */
    private void showContent() {
        binding.title.setVisibility(View.VISIBLE);
        binding.description.setVisibility(View.VISIBLE);

        binding.editMerchantList.setVisibility(View.VISIBLE);
        binding.merchantList.setVisibility(View.VISIBLE);
        binding.emptyStateContainer.setVisibility(View.GONE);
    }

    MerchantWhitelistAdapter getAdapter() {
        return adapter;
    }

    Context getContext() {
        return context;
    }

    Callbacks.BaseCallback getPresenter() {
        return presenter;
    }

    /**
     * Sets the items before revealing the list.
     */
    void showMerchants(final List<ThreeDsWhitelistedMerchantViewModel> merchants) {
        adapter.setItems(merchants);

        showContent();
    }

    /**
     * Stops the refresh spinner and shows the no-search-match texts; the activity's onCancel uses
     * the no-merchants texts instead.
     */
    void showEmpty() {
        binding.swipeRefresh.setRefreshing(false);

        hideAllViews();

        emptyView.showTitle(R.string.threeDsRegistration_merchantWhitelist_noMerchantsMatchSearchCriteriaTitle);
        emptyView.showDescription(R.string.threeDsRegistration_merchantWhitelist_noMerchantsMatchSearchCriteriaDescription);
        binding.emptyStateContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Only reveals the content; changes to the adapter are left to the subclasses.
     */
    void updateMerchants(final List<ThreeDsWhitelistedMerchantViewModel> merchants) {
        showContent();
    }

    MerchantWhitelistBinding getBinding() {
        return binding;
    }

}
