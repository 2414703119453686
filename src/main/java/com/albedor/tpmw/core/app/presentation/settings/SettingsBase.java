/*
 * Empty abstract class that has no members, state or behavior.
 */
package com.albedor.tpmw.core.app.presentation.settings;

public abstract class SettingsBase {
}
