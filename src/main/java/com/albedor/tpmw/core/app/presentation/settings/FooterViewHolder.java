/*
 * Inflates the section divider layout for a given parent and exposes its root view, which
 * ComponentSetting uses as a footer.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.SettingsSectionDividerBinding;

public final class FooterViewHolder {

    private SettingsSectionDividerBinding binding;

    private FooterViewHolder(final SettingsSectionDividerBinding binding) {
        this.binding = binding;
    }

    public static FooterViewHolder inflate(final ViewGroup parent) {
        // Passing false leaves attaching to the caller; the parent only supplies the context and
        // layout params.
        final SettingsSectionDividerBinding binding = SettingsSectionDividerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FooterViewHolder(binding);
    }

    public View getRoot() {
        return binding.getRoot();
    }
}
