/*
 * Returns the SettingsConfig inside ThreeDsAuthUi's config, so the settings screen lists whatever
 * items that setup supplied.
 */
package factory;

import app.settings.SettingsConfig;
import threeds.auth.ui.ThreeDsAuthUi;

/**
 * Gives the items of the 3-D Secure settings screen: the settings config that the 3-D Secure UI
 * was set up with. Written from its caller SettingsActivity.
 */
public abstract class SettingsItemsProviderFactory {

    /**
     * Reads the config of the current 3-D Secure UI on each call, so ThreeDsAuthUi must already be
     * set up.
     */
    public static SettingsConfig create() {
        return ThreeDsAuthUi.getConfig().getSettingsConfig();
    }
}
