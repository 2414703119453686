/*
 * Writes and restores an open-source licenses configuration through an Android Parcel; it holds
 * only the three shared info fields. writeToParcel and CREATOR.createFromParcel must agree on the
 * order: title resource, title, navigation icon.
 */
package com.albedor.tpmw.core.app.presentation.information.opensourcelicenses.view;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TpmwOpenSourceLicensesActivity_Config extends $AutoValue_TpmwOpenSourceLicensesActivity_Config {
    AutoValue_TpmwOpenSourceLicensesActivity_Config(
        Integer titleResId,
        String title,
        Integer navigationIconResId) {
      super(titleResId, title, navigationIconResId);
    }

    public static final Parcelable.Creator<AutoValue_TpmwOpenSourceLicensesActivity_Config> CREATOR
        = new Parcelable.Creator<AutoValue_TpmwOpenSourceLicensesActivity_Config>() {
      @Override
      public AutoValue_TpmwOpenSourceLicensesActivity_Config createFromParcel(Parcel in) {
        // Each field is a flag int, followed by a value only when the flag is 0. With all three
        // fields null, the Parcel holds just the ints 1, 1, 1, and each read yields null.
        return new AutoValue_TpmwOpenSourceLicensesActivity_Config(
            in.readInt() == 0 ? in.readInt() : null,
            in.readInt() == 0 ? in.readString() : null,
            in.readInt() == 0 ? in.readInt() : null
        );
      }

      // Parcel calls this to allocate typed arrays of this class.
      @Override
      public AutoValue_TpmwOpenSourceLicensesActivity_Config[] newArray(int size) {
        return new AutoValue_TpmwOpenSourceLicensesActivity_Config[size];
      }
    };

    /**
     * 0 reports that the written contents include no file descriptors.
     */
    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      if (getTitleResId() == null) {
        dest.writeInt(1);
      } else {
        dest.writeInt(0);
        dest.writeInt(getTitleResId());
      }
      if (getTitle() == null) {
        dest.writeInt(1);
      } else {
        dest.writeInt(0);
        dest.writeString(getTitle());
      }
      if (getNavigationIconResId() == null) {
        dest.writeInt(1);
      } else {
        dest.writeInt(0);
        dest.writeInt(getNavigationIconResId());
      }
    }

  }
