package com.albedor.tpmw.core.app.presentation.settings;

/**
 * Describes a single item in a list of settings. Depending on its type, this might be a normal text setting, a setting containing a custom
 * component etc.
 */
public interface SettingsItem {
}
