/*
 * Holds the one immutable flag of the config, set once by the constructor that the generated
 * subclass calls and read back through shouldRestartAppOnCancel.
 */
package com.albedor.authapp.app.presentation.merchantwhitelist;

/**
 * Value base of MerchantWhitelistScaFragment.Config (AutoValue's generated base, written from its
 * subclass): the one flag of a step config.
 */
abstract class $AutoValue_MerchantWhitelistScaFragment_Config extends MerchantWhitelistScaFragment.Config {

    private final boolean shouldRestartAppOnCancel;

    $AutoValue_MerchantWhitelistScaFragment_Config(boolean shouldRestartAppOnCancel) {
        this.shouldRestartAppOnCancel = shouldRestartAppOnCancel;
    }

    @Override
    public boolean shouldRestartAppOnCancel() {
        return shouldRestartAppOnCancel;
    }
}
