/*
 * OTP bottom sheet step settings: attempt limit, resend delay and three nested configs, carried as
 * an AuthFragment.AuthConfig.
 */
package com.albedor.tpmw.authentication.app.presentation.otp.config;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

public abstract class OtpBottomSheetConfig implements AuthFragment.AuthConfig {

  public abstract int getMaxAttempts();

  public abstract int getResendDelay();

  public abstract RequestAgainButtonConfig getRequestAgainButtonConfig();

  public abstract OtpFieldConfig getFieldConfig();

  public abstract OtpAutofillConfig getAutofillConfig();
}
