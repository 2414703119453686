/*
 * Adds a timeout and an optional message and maximum attempt count to the shared auth fragment
 * config.
 */
package com.albedor.tpmw.authentication.app.presentation.biometrics.config;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

public abstract class BiometricAuthConfig implements AuthFragment.AuthConfig {

    public abstract int getTimeout();

    public abstract Optional<String> getMessage();

    public abstract Optional<Integer> getMaxAttempts();

}
