package com.albedor.tpmw.authentication.app.presentation.otp.config;

import android.os.Parcelable;

/** Defines the settings for the "Request again" button in the UI. */
public abstract class RequestAgainButtonConfig implements Parcelable {

  /**
   * Settings for the "Request again" button; the icon and text values are resource ids.
   */
  public abstract int getCountdownSeconds();

  public abstract int getIconResId();

  public abstract int getTextResId();
}
