/*
 * Inflates the item divider layout for a given parent and exposes its root view, which
 * ComponentSetting uses as a header.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.SettingsItemDividerBinding;

public final class HeaderViewHolder {

    private SettingsItemDividerBinding binding;

    private HeaderViewHolder(final SettingsItemDividerBinding binding) {
        this.binding = binding;
    }

    public static HeaderViewHolder inflate(final ViewGroup parent) {
        // Passing false keeps the view detached; the parent only provides the context and layout
        // params.
        final SettingsItemDividerBinding binding = SettingsItemDividerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HeaderViewHolder(binding);
    }

    public View getRoot() {
        return binding.getRoot();
    }

}
