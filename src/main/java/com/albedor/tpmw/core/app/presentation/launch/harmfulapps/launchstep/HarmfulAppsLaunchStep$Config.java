package com.albedor.tpmw.core.app.presentation.launch.harmfulapps.launchstep;

import android.os.Parcelable;

/**
 * Configuration of the HarmfulApps launch step.
 */
public abstract class HarmfulAppsLaunchStep$Config implements Parcelable {

    /**
     * When this is true, closing the harmful-apps screen reports RESULT_CANCELED to the caller
     * instead of RESULT_OK.
     */
    public abstract boolean isEnabled();

    public abstract boolean isSkippable();

}
