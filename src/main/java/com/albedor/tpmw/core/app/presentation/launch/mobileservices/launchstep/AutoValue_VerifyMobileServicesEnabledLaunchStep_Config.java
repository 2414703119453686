/*
 * Makes the launch-step config Parcelable by writing its one boolean, whether HMS is enabled, as
 * an int and rebuilding the object from that int through CREATOR. writeToParcel and
 * createFromParcel must handle the same fields in the same order, so any field added to the config
 * needs matching changes in both.
 */
package com.albedor.tpmw.core.app.presentation.launch.mobileservices.launchstep;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VerifyMobileServicesEnabledLaunchStep_Config
    extends $AutoValue_VerifyMobileServicesEnabledLaunchStep_Config {

  public static final Parcelable.Creator<AutoValue_VerifyMobileServicesEnabledLaunchStep_Config>
      CREATOR =
          new Parcelable.Creator<AutoValue_VerifyMobileServicesEnabledLaunchStep_Config>() {
            @Override
            public AutoValue_VerifyMobileServicesEnabledLaunchStep_Config createFromParcel(
                Parcel in) {
              // Any value other than 1 reads back as false, so only a true written as 1 survives
              // the round trip.
              return new AutoValue_VerifyMobileServicesEnabledLaunchStep_Config(
                  in.readInt() == 1);
            }

            @Override
            public AutoValue_VerifyMobileServicesEnabledLaunchStep_Config[] newArray(int size) {
              return new AutoValue_VerifyMobileServicesEnabledLaunchStep_Config[size];
            }
          };

  AutoValue_VerifyMobileServicesEnabledLaunchStep_Config(boolean v1) {
    super(v1);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    dest.writeInt(this.isHmsEnabled() ? 1 : 0);
  }
}
