/*
 * Makes the lockscreen settings Parcelable. writeToParcel stores the standalone flag as an int (1
 * or 0), then the attempt limit, then both Optional titles as Serializable values. CREATOR reads
 * these four values back in the same order and builds a new instance through the superclass
 * constructor.
 */
package com.albedor.tpmw.authentication.app.presentation.lockscreen.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class AutoValue_LockscreenAuthConfig extends $AutoValue_LockscreenAuthConfig {
  public static final Parcelable.Creator<AutoValue_LockscreenAuthConfig> CREATOR = new Creator<AutoValue_LockscreenAuthConfig>() {
    @Override
    public AutoValue_LockscreenAuthConfig createFromParcel(Parcel in) {
      // The reads must follow the write order in writeToParcel. The standalone flag is true only
      // when the stored int is exactly 1.
      return new AutoValue_LockscreenAuthConfig(
          in.readInt() == 1,
          in.readInt(),
          (Optional<String>) in.readSerializable(),
          (Optional<Integer>) in.readSerializable());
    }

    @Override
    public AutoValue_LockscreenAuthConfig[] newArray(int size) {
      return new AutoValue_LockscreenAuthConfig[size];
    }
  };

  AutoValue_LockscreenAuthConfig(boolean standalone, int attemptLimit, Optional<String> title, Optional<Integer> titleResId) {
    super(standalone, attemptLimit, title, titleResId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(isStandalone() ? 1 : 0);
    dest.writeInt(getAttemptLimit());
    // Both Optionals are written with writeSerializable, so createFromParcel must cast each one
    // back from readSerializable.
    dest.writeSerializable(getTitle());
    dest.writeSerializable(getTitleResId());
  }
}
