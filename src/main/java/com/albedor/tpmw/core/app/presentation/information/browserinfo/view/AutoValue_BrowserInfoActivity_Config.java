/*
 * Stores a browser info configuration in an Android Parcel and rebuilds it from one. writeToParcel
 * emits the three shared info fields, then the URL, then the JavaScript switch, in a fixed order.
 * CREATOR.createFromParcel reads them back in that same order into the constructor. Reordering
 * only one side shifts every later value.
 */
package com.albedor.tpmw.core.app.presentation.information.browserinfo.view;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BrowserInfoActivity_Config extends $AutoValue_BrowserInfoActivity_Config {
    AutoValue_BrowserInfoActivity_Config(
        Integer titleResId,
        String title,
        Integer navigationIconResId,
        String url,
        boolean javaScriptEnabled) {
      super(titleResId, title, navigationIconResId, url, javaScriptEnabled);
    }

    public static final Parcelable.Creator<AutoValue_BrowserInfoActivity_Config> CREATOR
        = new Parcelable.Creator<AutoValue_BrowserInfoActivity_Config>() {
      @Override
      public AutoValue_BrowserInfoActivity_Config createFromParcel(Parcel in) {
        // Java evaluates these arguments left to right, so each nullable field's flag is read
        // before its value. Flag 0 means a value follows, and any other flag yields null.
        return new AutoValue_BrowserInfoActivity_Config(
            in.readInt() == 0 ? in.readInt() : null,
            in.readInt() == 0 ? in.readString() : null,
            in.readInt() == 0 ? in.readInt() : null,
            in.readString(),
            (in.readInt() == 1)
        );
      }

      @Override
      public AutoValue_BrowserInfoActivity_Config[] newArray(int size) {
        return new AutoValue_BrowserInfoActivity_Config[size];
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
      dest.writeString(getUrl());
      // The boolean travels as 1 or 0, and the reader treats only 1 as true.
      dest.writeInt(getJavaScriptEnabled() ? 1 : 0);
    }

  }
