/*
 * Adds a poll interval and a maximum attempt count to the shared auth config contract for push
 * authentication settings.
 */
package com.albedor.tpmw.authentication.app.presentation.push.config;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

public abstract class PushAuthConfig implements AuthFragment.AuthConfig {

  abstract public int getPollInterval();

  abstract public int getMaxAttempts();

}
