/*
 * Browsing mode of the merchant whitelist. After each list, empty or update call it enables
 * pull-to-refresh, hides the remove bar and turns adapter selection off. It also sets the button
 * to Edit, which calls the presenter's onPause.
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

public class DefaultWhitelistView extends WhitelistViewBase {

    DefaultWhitelistView(final MerchantWhitelistAdapter adapter,
                         final MerchantWhitelistBinding binding,
                         final Context context,
                         final ErrorMessageView emptyView,
                         final Callbacks.BaseCallback presenter) {
        super(adapter, binding, context, emptyView, presenter);
    }

    /**
     * Edit only notifies the presenter; this object changes no views itself.
     */
    private void onEditClicked(final View view) {
        getPresenter().onPause();
    }

    /**
     * Runs after the base call in each override, so these settings apply on top of whatever the
     * base class made visible.
     */
    private void setupEditMode() {
        getBinding().swipeRefresh.setRefreshing(false);
        getBinding().swipeRefresh.setEnabled(true);

        getBinding().removeButtonContainer.setVisibility(View.GONE);

        getBinding().editMerchantList.setEnabled(true);
        getBinding().editMerchantList.setText(R.string.general_action_edit);
        getBinding().editMerchantList.setOnClickListener(this::onEditClicked);

        getAdapter().setSelectionMode(false);
    }

    @Override
    public void showMerchants(final List<ThreeDsWhitelistedMerchantViewModel> merchants) {
        super.showMerchants(merchants);

        setupEditMode();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();

        setupEditMode();
    }

    /**
     * The base call only reveals the content, so the items are set here before browsing mode is
     * restored.
     */
    @Override
    void updateMerchants(final List<ThreeDsWhitelistedMerchantViewModel> merchants) {
        super.updateMerchants(merchants);

        getAdapter().setItems(merchants);

        setupEditMode();
    }
}
