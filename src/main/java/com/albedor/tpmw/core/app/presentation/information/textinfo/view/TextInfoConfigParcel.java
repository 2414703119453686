/*
 * Writes and reads a text config to and from an Android Parcel. Each nullable field is written as
 * an int flag, 1 for null or 0 followed by the value, and text comes last without a flag. CREATOR
 * reads the fields back in exactly that order.
 */
package com.albedor.tpmw.core.app.presentation.information.textinfo.view;

import android.os.Parcel;
import android.os.Parcelable;

final class TextInfoConfigParcel extends TextInfoConfigValue {
  TextInfoConfigParcel(
      Integer toolbarTitleStringRes,
      String toolbarTitle,
      Integer toolbarIcon,
      String text) {
    super(toolbarTitleStringRes, toolbarTitle, toolbarIcon, text);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: a null title resource, title "Hi" and icon 5 give the stream 1, 0, "Hi", 0, 5, then
    // the text.
    if (getTitleRes() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getTitleRes());
    }

    if (getTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTitle());
    }

    if (getNavigationIconRes() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getNavigationIconRes());
    }
    dest.writeString(getText());
  }

  public static final Parcelable.Creator<TextInfoConfigParcel> CREATOR = new Parcelable.Creator<TextInfoConfigParcel>() {
    @Override
    public TextInfoConfigParcel createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so each flag is read just before the value it
      // guards, matching the write order.
      return new TextInfoConfigParcel(
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readString()
      );
    }

    @Override
    public TextInfoConfigParcel[] newArray(int size) {
      return new TextInfoConfigParcel[size];
    }
  };
}
