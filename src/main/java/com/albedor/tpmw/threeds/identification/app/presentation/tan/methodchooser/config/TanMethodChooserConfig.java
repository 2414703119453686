/*
 * Defines the TAN method chooser's auth config, which carries a title and a subtitle. Instances
 * are made through the abstract Builder, and builder() returns the generated
 * $AutoValue_TanMethodChooserConfig.Builder.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.tan.methodchooser.config;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

public abstract class TanMethodChooserConfig implements AuthFragment.AuthConfig {

  public abstract String getTitle();

  public abstract String getSubtitle();

  public abstract static class Builder {

    public abstract Builder setTitle(String title);

    public abstract Builder setSubtitle(String subtitle);

    public abstract TanMethodChooserConfig build();

  }

  public static Builder builder() {
    // Each builder from here starts with enabled set to false, and the abstract Builder has no
    // setter to change it.
    return new $AutoValue_TanMethodChooserConfig.Builder().setEnabled(false);
  }

}
