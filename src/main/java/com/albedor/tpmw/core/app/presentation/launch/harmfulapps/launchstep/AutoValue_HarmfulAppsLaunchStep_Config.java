/*
 * Carries the launch step's two flags, enabled and skippable, through a Parcel. Each boolean is
 * written as an int, 1 for true and 0 for false, with enabled first and skippable second.
 */
package com.albedor.tpmw.core.app.presentation.launch.harmfulapps.launchstep;

import android.os.Parcelable;

final class AutoValue_HarmfulAppsLaunchStep_Config extends $AutoValue_HarmfulAppsLaunchStep_Config {

    public static final Parcelable.Creator<AutoValue_HarmfulAppsLaunchStep_Config> CREATOR
            = new Parcelable.Creator<AutoValue_HarmfulAppsLaunchStep_Config>() {
        @Override
        public AutoValue_HarmfulAppsLaunchStep_Config createFromParcel(android.os.Parcel in) {
            // Reads the ints back in the same order, and any value other than 1 becomes false; for
            // example, a stored 0 for skippable gives isSkippable() false.
            return new AutoValue_HarmfulAppsLaunchStep_Config(in.readInt() == 1, in.readInt() == 1);
        }

        @Override
        public AutoValue_HarmfulAppsLaunchStep_Config[] newArray(int size) {
            return new AutoValue_HarmfulAppsLaunchStep_Config[size];
        }
    };

    AutoValue_HarmfulAppsLaunchStep_Config(
            boolean enabled,
            boolean skippable) {
        super(enabled, skippable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(isEnabled() ? 1 : 0);
        dest.writeInt(isSkippable() ? 1 : 0);
    }

}
