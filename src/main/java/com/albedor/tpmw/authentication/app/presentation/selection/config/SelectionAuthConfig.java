/*
 * Adds minimum and maximum selection counts to the shared auth config contract for selection-based
 * authentication.
 */
package com.albedor.tpmw.authentication.app.presentation.selection.config;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

public abstract class SelectionAuthConfig implements AuthFragment.AuthConfig {

  public abstract int getMinSelection();

  public abstract int getMaxSelection();
}
