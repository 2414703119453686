/*
 * Moves a text info configuration through an Android Parcel. It writes three nullable info fields,
 * each guarded by a presence flag, and then the text to display. createFromParcel reads the values
 * in exactly the order writeToParcel wrote them.
 */
package com.albedor.tpmw.core.app.presentation.information.textinfo.view;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TextInfoActivity_Config extends $AutoValue_TextInfoActivity_Config {
    AutoValue_TextInfoActivity_Config(
        Integer titleResId,
        String title,
        Integer navigationIconResId,
        String textToDisplay) {
      super(titleResId, title, navigationIconResId, textToDisplay);
    }

    public static final Parcelable.Creator<AutoValue_TextInfoActivity_Config> CREATOR
        = new Parcelable.Creator<AutoValue_TextInfoActivity_Config>() {
      @Override
      public AutoValue_TextInfoActivity_Config createFromParcel(Parcel in) {
        // Trace for the title "Help" with both ids absent: the flags read are 1, 0, 1. Only the
        // second field then reads a string, and the other two become null.
        return new AutoValue_TextInfoActivity_Config(
            in.readInt() == 0 ? in.readInt() : null,
            in.readInt() == 0 ? in.readString() : null,
            in.readInt() == 0 ? in.readInt() : null,
            in.readString()
        );
      }

      @Override
      public AutoValue_TextInfoActivity_Config[] newArray(int size) {
        return new AutoValue_TextInfoActivity_Config[size];
      }
    };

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
      // The text has no flag of its own and is written last, so it is also read last.
      dest.writeString(getTextToDisplay());
    }

  }
