/*
 * Abstract autofill settings for OTP: a sender id and a boxed enable flag, both parcelable.
 */
package com.albedor.tpmw.authentication.app.presentation.otp.config;

import android.os.Parcelable;

/** Defines the OTP autofill behaviour. */
public abstract class OtpAutofillConfig implements Parcelable {

  public abstract String getSenderId();

  public abstract Boolean isAutofillEnabled();
}
