/*
 * Writes an HTML info configuration to an Android Parcel and reads it back. writeToParcel lays out
 * the title resource, title, navigation icon, HTML source kind and source text.
 * CREATOR.createFromParcel consumes them in the same sequence. Both sides must change together,
 * because the Parcel carries no field names.
 */
package com.albedor.tpmw.core.app.presentation.information.htmlinfo.view;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HtmlInfoActivity_Config extends $AutoValue_HtmlInfoActivity_Config {
    AutoValue_HtmlInfoActivity_Config(
        Integer titleResId,
        String title,
        Integer navigationIconResId,
        HtmlInfoActivity.Config.HtmlSource htmlSource, String htmlSourceText) {
      super(titleResId, title, navigationIconResId, htmlSource, htmlSourceText);
    }

    public static final Parcelable.Creator<AutoValue_HtmlInfoActivity_Config> CREATOR
        = new Parcelable.Creator<AutoValue_HtmlInfoActivity_Config>() {
      @Override
      public AutoValue_HtmlInfoActivity_Config createFromParcel(Parcel in) {
        // The source kind is restored from its constant name. A string that matches no HtmlSource
        // constant makes Enum.valueOf throw IllegalArgumentException.
        return new AutoValue_HtmlInfoActivity_Config(
            in.readInt() == 0 ? in.readInt() : null,
            in.readInt() == 0 ? in.readString() : null,
            in.readInt() == 0 ? in.readInt() : null,
            Enum.valueOf(HtmlInfoActivity.Config.HtmlSource.class, in.readString()),
            in.readString()
        );
      }

      @Override
      public AutoValue_HtmlInfoActivity_Config[] newArray(int size) {
        return new AutoValue_HtmlInfoActivity_Config[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Example: a null title resource writes only the flag 1, while resource id 5 writes 0 and
      // then 5.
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
      // name() needs a non-null source. The text after it has no presence flag and goes straight
      // through writeString.
      dest.writeString(getHtmlSource().name());
      dest.writeString(getHtmlSourceText());
    }

  }
