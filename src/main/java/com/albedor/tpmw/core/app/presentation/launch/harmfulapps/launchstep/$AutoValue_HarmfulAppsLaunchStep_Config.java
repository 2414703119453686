/*
 * Immutable pair of flags for the harmful apps launch step, enabled and skippable. The
 * package-private constructor sets them once and public getters read them; the shown code does not
 * tie one flag to the other.
 */
package com.albedor.tpmw.core.app.presentation.launch.harmfulapps.launchstep;

/**
 * The value part that AutoValue generates for {@link HarmfulAppsLaunchStep$Config};
 * {@link AutoValue_HarmfulAppsLaunchStep_Config} adds the parceling.
 */
abstract class $AutoValue_HarmfulAppsLaunchStep_Config extends HarmfulAppsLaunchStep$Config {

    private final boolean enabled;
    private final boolean skippable;

    $AutoValue_HarmfulAppsLaunchStep_Config(boolean enabled, boolean skippable) {
        this.enabled = enabled;
        this.skippable = skippable;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isSkippable() {
        return skippable;
    }
}
