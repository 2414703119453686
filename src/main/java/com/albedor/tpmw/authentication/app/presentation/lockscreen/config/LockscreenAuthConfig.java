package com.albedor.tpmw.authentication.app.presentation.lockscreen.config;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

/**
 * Lockscreen step settings, kept in the fragment arguments through AuthFragment.AuthConfig.
 */
public abstract class LockscreenAuthConfig implements AuthFragment.AuthConfig {

  /**
   * Both title getters are optional; a caller must handle the case where both are absent.
   */
  public abstract Optional<String> getTitle();

  public abstract Optional<Integer> getTitleResId();

  public abstract int getAttemptLimit();
}
