package com.albedor.tpmw.core.app.presentation.settings;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.SettingsItemBinding;
import text.StringConfig;
import theme.ThemeColors;

/**
 * Viewholder for a setting item
 */
// The enabled and disabled color methods have similar bodies
@SuppressWarnings("java:S4144")
public final class SettingViewHolder {

    private final SettingsItemBinding binding;
    private SettingItemModel model;

    private SettingViewHolder(final SettingsItemBinding binding) {
        this.binding = binding;
        // Children of endItemContainer are still empty here; only views added later are enabled
        // through setEnabledState.
        setEnabledState(true);
    }

    public static SettingViewHolder create(final LayoutInflater inflater,
                                           final ViewGroup parent,
                                           final SettingItemModel model) {
        final SettingsItemBinding binding = SettingsItemBinding.inflate(inflater, parent, false);
        final SettingViewHolder holder = new SettingViewHolder(binding);
        // Bind before reset; reset only clears listeners, end views and progress, so the bound
        // text stays.
        holder.bind(model);
        holder.reset();
        return holder;
    }

    private void setChildrenEnabled(final boolean enabled) {
        final int childCount = binding.endItemContainer.getChildCount();
        for (int index = 0; index < childCount; index++) {
            binding.endItemContainer.getChildAt(index).setEnabled(enabled);
        }
    }

    private void clearClickListener() {
        getView().setOnClickListener(null);
        // Rows with no listener must also stop being clickable, or they still show press feedback.
        getView().setClickable(false);
        binding.startItemsContainer.setOnClickListener(null);
        binding.startItemsContainer.setClickable(false);
    }

    private void clearContent(final boolean clearListener) {
        if (clearListener) {
            // GIVEN in a list, we can re-attach a holder to already instantiated view. If the last holder assigned an onClick listener and the view will now
            // be reassigned to a non-clickable field when bound to it, we need to set the logical listener to null
            clearClickListener();
        }
        // Removes views added by a previous binding so a reused view does not keep stale end
        // items.
        binding.endItemContainer.removeAllViews();
        binding.progress.setVisibility(View.GONE);
    }

    private void applyRipple(View view) {
        final Context context = getView().getContext();
        TypedValue outValue = new TypedValue();
        // Resolves the theme's selectable background to a resource id so the press ripple follows
        // the current theme.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        view.setBackgroundResource(outValue.resourceId);
    }

    private void bind(final SettingItemModel model) {
        this.model = model;
        final Integer icon = model.getIconRes();
        if (icon != null) {
            // The tag keeps the icon resource id on the view so it can be read back later.
            binding.icon.setTag(icon);
            binding.icon.setImageResource(icon);
        } else {
            // A null icon hides the view but does not reset its visibility, so a reused row stays
            // hidden after a later bind with an icon.
            binding.icon.setVisibility(View.GONE);
        }
        binding.title.setText(model.getTitle().resolve());
        binding.title.setVisibility(View.VISIBLE);
        final StringConfig subtitle = model.getSubtitle();
        if (subtitle != null) {
            binding.subtitle.setText(subtitle.resolve());
            binding.subtitle.setVisibility(View.VISIBLE);
        } else {
            // Text is cleared as well as hidden so a reused view cannot show a previous subtitle.
            binding.subtitle.setText("");
            binding.subtitle.setVisibility(View.GONE);
        }
    }

    private void applyDisabledColors() {

        final Context context = getView().getContext();

        binding.title.setTextColor(ThemeColors.colorDisabled(context));
        binding.subtitle.setTextColor(ThemeColors.colorDisabled(context));
        binding.icon.setColorFilter(ThemeColors.colorDisabled(context));
    }

    private void applyEnabledColors() {

        final Context context = binding.getRoot().getContext();

        binding.icon.setColorFilter(ThemeColors.colorOnBackground2(context));
        binding.title.setTextColor(ThemeColors.colorOnBackground(context));
        binding.subtitle.setTextColor(ThemeColors.colorOnSurface2(context));
    }

    /**
     * Reset the view holder to the initial state, e.g. to show the content to the user
     * When showing a list item, you can then call {@link #reset()}, and when action is required this can be interrupted via
     * {@link #showProgress()}
     */
    public void reset() {
        clearContent(true);
    }

    public View getView() {
        return binding.getRoot();
    }

    public void setEnabledState(final boolean enabled) {
        // Child views, the row and the colors are all updated together, so the enabled look and
        // clickability stay consistent.
        setChildrenEnabled(enabled);
        getView().setEnabled(enabled);
        if (enabled) {
            applyEnabledColors();
        } else {
            applyDisabledColors();
        }

    }

    /**
     * Setting the ripple here means only clickable rows show press feedback.
     */
    public void setClickListener(final View.OnClickListener listener) {
        applyRipple(getView());
        getView().setOnClickListener(listener);
        getView().setClickable(true);
    }

    /**
     * Clears content and listeners first, so while progress shows the row cannot be clicked again.
     */
    public void showProgress() {
        clearContent(true);
        binding.progress.setVisibility(View.VISIBLE);
    }
}
