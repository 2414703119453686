/*
 * Describes the texts of a help screen as eight StringConfig values and offers a builder for them.
 * The public builder methods convert a resource id or a plain string into a StringConfig, then
 * pass it to the matching package-private StringConfig setter, which returns the builder for
 * chaining.
 */
package com.albedor.tpmw.core.app.presentation.help.config;

import android.os.Parcelable;

import text.StringConfig;

public abstract class HelpConfig implements Parcelable {
  public abstract StringConfig getTitle();

  public abstract StringConfig getSubtitle();

  public abstract StringConfig getDescription();

  public abstract StringConfig getHint();

  public abstract StringConfig getPositiveLabel();

  public abstract StringConfig getNegativeLabel();

  public abstract StringConfig getContactLabel();

  public abstract StringConfig getEmailLabel();

  public static HelpConfigBuilder builder() {
    // Returns the Builder nested in $AutoValue_HelpConfig, exposed only through the public
    // HelpConfigBuilder type.
    return new $AutoValue_HelpConfig.Builder();
  }

  public static abstract class HelpConfigBuilder {
    abstract HelpConfigBuilder setTitle(StringConfig text);
    /**
     * The title is built from a resource id through StringConfig.ofResource, whereas the hint and
     * negative label below take literal text.
     */
    public HelpConfigBuilder setTitleResource(Integer res) {
      return setTitle(StringConfig.ofResource(res));
    }

    abstract HelpConfigBuilder setHint(StringConfig text);
    public HelpConfigBuilder setHintText(String text) {
      // Wraps the literal string through StringConfig.ofValue rather than treating it as a
      // resource id.
      return setHint(StringConfig.ofValue(text));
    }

    abstract HelpConfigBuilder setNegativeLabel(StringConfig text);
    public HelpConfigBuilder setNegativeLabelText(String text) {
      // Like setHintText, this wraps the given text with StringConfig.ofValue before storing it.
      return setNegativeLabel(StringConfig.ofValue(text));
    }

    public abstract HelpConfig build();
  }
}
