/*
 * A RecyclerView adapter that shows whitelisted merchants as label cells. Each cell has the
 * merchant name, a prefixed date line and, in selection mode, a trailing check box. Merchants and
 * their checked flags live in two parallel lists, and setItems or setCheckedStates replace both
 * lists together. setSelectionMode decides whether binding adds the check box. When a box is
 * toggled, the holder stores the new flag and reports only real changes to the registered
 * listener.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.albedor.tpmw.threeds.registration.app.R;

import ui.labelcell.LabelCellView;
import app.threeds.ui.ThreeDsWhitelistedMerchantViewModel;

import java.util.ArrayList;
import java.util.List;

class MerchantWhitelistAdapter extends RecyclerView.Adapter {

    /**
     * Hidden by default, so the check boxes only appear after setSelectionMode(true).
     */
    private int selectionVisibility = View.GONE;
    /**
     * Parallel to checkedStates: index i of checkedStates holds the flag for the merchant at index
     * i here.
     */
    private final List items = new ArrayList();
    private final List checkedStates = new ArrayList();
    private OnItemCheckedListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LabelCellView labelCellView = new LabelCellView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each cell fills the list's width and is
        // as tall as its content.
        labelCellView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new ItemViewHolder(labelCellView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).update(position);
    }

    /**
     * Replaces merchants and flags as one unit, for example to restore an earlier selection. The
     * two lists must be the same length, because update reads checkedStates at every item
     * position.
     */
    void setCheckedStates(List whitelist, List checkedStates) {
        this.items.clear();
        this.items.addAll(whitelist);
        this.checkedStates.clear();
        this.checkedStates.addAll(checkedStates);
        notifyDataSetChanged();
    }

    void setItems(List whitelist) {
        this.items.clear();
        this.items.addAll(whitelist);
        this.checkedStates.clear();
        // Every merchant starts unchecked, so three merchants give [false, false, false] and keep
        // both lists the same size.
        for (int i = 0; i < whitelist.size(); i++) {
            this.checkedStates.add(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    void setOnItemCheckedListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds every row, so cells already on screen gain or lose their check box at once.
     */
    void setSelectionMode(boolean visible) {
        this.selectionVisibility = visible ? View.VISIBLE : View.GONE;
        notifyDataSetChanged();
    }

    private final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final LabelCellView labelCellView;

        private ItemViewHolder(LabelCellView labelCellView) {
            super(labelCellView);
            this.labelCellView = labelCellView;
        }

        private void update(int position) {
            if (selectionVisibility == View.VISIBLE) {
                // The listener captures the position at bind time. Each list replacement calls
                // notifyDataSetChanged, which rebinds rows with fresh positions.
                CompoundButton.OnCheckedChangeListener checkedChangeListener =
                        (button, isChecked) -> onCheckedChanged(position, button, isChecked);
                // The check box is created with the checked flag stored in checkedStates.
                labelCellView.setEndItem(new LabelCellView.CellItem.CheckBox(
                        ((Boolean) checkedStates.get(position)).booleanValue(), true,
                        checkedChangeListener));
            } else {
                // Recycled cells may still carry a check box from an earlier bind, so it is
                // removed whenever selection mode is off.
                labelCellView.clearEndItem();
            }
            ThreeDsWhitelistedMerchantViewModel item = (ThreeDsWhitelistedMerchantViewModel) items.get(position);
            labelCellView.setStartLabel(new LabelCellView.Text(item.getName()));
            String formattedDate = String.format("%s %s",
                    labelCellView.getContext().getString(R.string.threeDsRegistration_merchantWhitelist_listDatePrefix), item.getFormattedDate());
            labelCellView.setStartSubLabel(new LabelCellView.Text(formattedDate));
        }

        private void setChecked(int position, boolean isChecked) {
            // A callback that carries the flag already stored is dropped, so the listener hears
            // only real toggles.
            if (isChecked == ((Boolean) checkedStates.get(position)).booleanValue()) {
                return;
            }
            checkedStates.set(position, isChecked);
            if (listener != null) {
                listener.onItemChecked(isChecked, (ThreeDsWhitelistedMerchantViewModel) items.get(position));
            }
        }

        private void onCheckedChanged(int position, CompoundButton button, boolean isChecked) {
            setChecked(position, isChecked);
        }
    }

    /**
     * Gets the new checked value together with the merchant whose box was toggled.
     */
    interface OnItemCheckedListener {
        void onItemChecked(boolean checked, ThreeDsWhitelistedMerchantViewModel merchant);
    }
}
