/*
 * Selection mode of the merchant whitelist. It turns on adapter selection, disables
 * pull-to-refresh and shows a remove bar whose button counts the checked merchants. Toggling an
 * item updates the selected set and the button. Pressing remove asks for confirmation, and OK
 * passes the whole set to the presenter's onUpdate, while the Cancel button calls onResume. When
 * updateMerchants replaces the list, checked states are restored by matching names against the
 * selected set.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.albedor.tpmw.threeds.registration.app.R;

import app.binding.MerchantWhitelistBinding;
import view.error.ErrorMessageView;
import app.threeds.ui.ThreeDsWhitelistedMerchantViewModel;
import app.callbacks5.Callbacks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class RemovalWhitelistView extends WhitelistViewBase {

    /**
     * Checked merchants, kept across list updates. Adding and removing rely on the view model's
     * equals and hashCode, while updateMerchants matches by name.
     */
    private Set<ThreeDsWhitelistedMerchantViewModel> selected = new HashSet<>();

    RemovalWhitelistView(final MerchantWhitelistAdapter adapter,
                         final MerchantWhitelistBinding binding,
                         final ThreeDsMerchantWhitelistActivity activity,
                         final ErrorMessageView emptyView,
                         final Callbacks.BaseCallback presenter) {
        super(adapter, binding, activity, emptyView, presenter);
    }

    /**
     * Linear scan by name, so a merchant counts as selected even when the new list holds a
     * different instance with the same name.
     */
    private boolean containsMerchant(final Set<ThreeDsWhitelistedMerchantViewModel> merchants,
                                     final ThreeDsWhitelistedMerchantViewModel merchant) {
        for (final ThreeDsWhitelistedMerchantViewModel m : merchants) {
            if (m.getName().equals(merchant.getName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * The count is passed as text; three checked merchants fill the placeholder with "3".
     */
    private String removeDialogMessage() {
        return getContext().getString(
            R.string.threeDsRegistration_merchantWhitelist_removeDialogMessage,
            String.valueOf(selected.size()));
    }

    private void showRemoveDialog() {
        new AlertDialog.Builder(getContext(), R.style.Tpmw_AlertDialogTheme)
            .setTitle(R.string.threeDsRegistration_merchantWhitelist_removeDialogTitle)
            .setMessage(removeDialogMessage())
            .setPositiveButton(R.string.general_action_ok, this::onRemoveConfirmed)
            .setNegativeButton(R.string.general_action_cancel, RemovalWhitelistView::onRemoveCancelled)
            .show();
    }

    /**
     * The dialog closes itself after the button press; the full selected set goes to the
     * presenter.
     */
    private void onRemoveConfirmed(final DialogInterface dialog, final int which) {
        getPresenter().onUpdate(selected);
    }

    private static void onRemoveCancelled(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    private void onRemoveClicked(final View view) {
        showRemoveDialog();
    }

    private void onCancelClicked(final View view) {
        getPresenter().onResume();
    }

    /**
     * Also hides the empty state. stopLoading resets the spinner that the activity's onFinished
     * starts.
     */
    private void setupRemoveMode() {
        getBinding().emptyStateContainer.setVisibility(View.GONE);

        getBinding().swipeRefresh.setRefreshing(false);
        getBinding().swipeRefresh.setEnabled(false);

        getBinding().removeButtonContainer.setVisibility(View.VISIBLE);
        getBinding().removeButton.stopLoading();
        getBinding().removeButton.setOnClickListener(this::onRemoveClicked);

        updateRemoveButton();

        getBinding().removeButtonContainer.attachScrollView(getBinding().scrollView);

        getBinding().editMerchantList.setText(R.string.general_action_cancel);
        getBinding().editMerchantList.setOnClickListener(this::onCancelClicked);

        getAdapter().setSelectionMode(true);
    }

    /**
     * With two checked merchants the label reads "<remove action> (2)" and the button is enabled;
     * with none the count is 0 and it is disabled.
     */
    private void updateRemoveButton() {
        final String removeAction =
            getContext().getString(R.string.threeDsRegistration_merchantWhitelist_removeAction);

        getBinding().removeButton.setText(String.format("%s (%s)", removeAction, selected.size()));
        getBinding().removeButton.setEnabled(selected.size() > 0);
    }

    @Override
    public void showMerchants(final List<ThreeDsWhitelistedMerchantViewModel> merchants) {
        super.showMerchants(merchants);

        // Each toggle adds or removes the model, then refreshes the button label and enabled
        // state.
        getAdapter().setOnItemCheckedListener(new MerchantWhitelistAdapter.OnItemCheckedListener() {
            @Override
            public void onItemChecked(final boolean isChecked,
                                           final ThreeDsWhitelistedMerchantViewModel model) {
                if (isChecked) {
                    selected.add(model);
                } else {
                    selected.remove(model);
                }

                updateRemoveButton();
            }
        });

        setupRemoveMode();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
    }

    /**
     * Builds one Boolean per merchant in list order, true where the name is in the selected set;
     * selected {A} with list [A, B] gives [true, false].
     */
    @Override
    void updateMerchants(final List<ThreeDsWhitelistedMerchantViewModel> merchants) {
        super.updateMerchants(merchants);

        final List<Boolean> checkedStates = new ArrayList<>();
        for (final ThreeDsWhitelistedMerchantViewModel merchant : merchants) {
            final boolean isSelected = containsMerchant(selected, merchant);

            checkedStates.add(isSelected ? Boolean.TRUE : Boolean.FALSE);

            getAdapter().setCheckedStates(merchants, checkedStates);

            setupRemoveMode();
        }
    }
}
