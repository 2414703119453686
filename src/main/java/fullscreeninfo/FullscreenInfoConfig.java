/*
 * Immutable set of values that a builder fills and a view reads. Each builder setter stores one
 * field and returns the builder, and build() copies all fields into a new config. ButtonAction
 * pairs a button's text with a click callback through its own builder in the same way. Fields that
 * are never set stay null, 0 or false. The optional parts (secondary button, error identifier) are
 * stored as null and wrapped in Optional only when read, and the close action is always empty.
 */
package fullscreeninfo;

import java.util.Optional;

/**
 * What a fullscreen info view shows: title, message, logo, the primary button and the optional
 * secondary button, error identifier and close icon. Written from its callers (FullscreenInfoView
 * reads it; the launch, termination and deleted-instance screens build it).
 */
public final class FullscreenInfoConfig {

  private final String title;
  private final String description;
  /**
   * Stays 0 when logo() is never called.
   */
  private final int imageResId;
  /**
   * Returned as stored, so a config built without any primary setter gives null here, unlike the
   * Optional getters below.
   */
  private final ButtonAction primaryAction;
  private final ButtonAction secondaryAction;
  private final String errorIdentifier;
  private final boolean helpIconVisible;
  private final boolean versionVisible;

  private FullscreenInfoConfig(Builder builder) {
    this.title = builder.title;
    this.description = builder.description;
    this.imageResId = builder.imageResId;
    this.primaryAction = builder.primaryAction;
    this.secondaryAction = builder.secondaryAction;
    this.errorIdentifier = builder.errorIdentifier;
    this.helpIconVisible = builder.helpIconVisible;
    this.versionVisible = builder.versionVisible;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public int getImageResId() {
    return imageResId;
  }

  public ButtonAction getPrimaryAction() {
    return primaryAction;
  }

  public Optional<ButtonAction> getSecondaryAction() {
    // A null secondary action becomes Optional.empty(), so callers test for presence instead of
    // checking for null.
    return Optional.ofNullable(secondaryAction);
  }

  public Optional<String> getErrorIdentifier() {
    // Same wrapping: a config built without detail() gives an empty Optional.
    return Optional.ofNullable(errorIdentifier);
  }

  /** No caller gives the close icon an action, so it stays hidden. */
  public Optional<ButtonAction> getCloseAction() {
    return Optional.empty();
  }

  public boolean isHelpIconVisible() {
    return helpIconVisible;
  }

  public boolean isVersionVisible() {
    return versionVisible;
  }

  public static final class Builder {
    private String title;
    private String description;
    private int imageResId;
    private ButtonAction primaryAction;
    private ButtonAction secondaryAction;
    private String errorIdentifier;
    private boolean helpIconVisible;
    private boolean versionVisible;

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * message() and description() write the same field, so whichever of the two is called last
     * wins.
     */
    public Builder message(String message) {
      this.description = message;
      return this;
    }

    public Builder description(String description) {
      return message(description);
    }

    public Builder logo(int imageResId) {
      this.imageResId = imageResId;
      return this;
    }

    public Builder primaryAction(ButtonAction action) {
      this.primaryAction = action;
      return this;
    }

    /**
     * button(), primaryButton() and primaryAction() all set one field; if two of them are called,
     * the last action is kept.
     */
    public Builder button(ButtonAction action) {
      return primaryAction(action);
    }

    public Builder primaryButton(ButtonAction action) {
      return primaryAction(action);
    }

    public Builder secondaryAction(ButtonAction action) {
      this.secondaryAction = action;
      return this;
    }

    public Builder secondaryButton(ButtonAction action) {
      return secondaryAction(action);
    }

    /**
     * detail() is the only setter of the error identifier.
     */
    public Builder detail(String errorIdentifier) {
      this.errorIdentifier = errorIdentifier;
      return this;
    }

    /** The close icon shows only with a close action, which no caller sets. */
    public Builder closeable(boolean closeable) {
      return this;
    }

    /**
     * Copies the builder's current fields, so the builder can be changed or reused afterwards
     * without altering configs already built.
     */
    public FullscreenInfoConfig build() {
      return new FullscreenInfoConfig(this);
    }
  }

  /** A button's text and what a click does. */
  public static final class ButtonAction {
    private final String text;
    /**
     * Null when neither onClick() nor action() was called on the builder; build() does not check
     * it.
     */
    private final Action action;

    private ButtonAction(String text, Action action) {
      this.text = text;
      this.action = action;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String getText() {
      return text;
    }

    public Action getAction() {
      return action;
    }

    /**
     * Has a single abstract method, so a lambda or a method reference can serve as the click
     * handler.
     */
    public interface Action {
      void execute();
    }

    public static final class Builder {
      private String text;
      private Action action;

      /**
       * label(), text() and title() all set the button text, and the last call wins.
       */
      public Builder label(String text) {
        this.text = text;
        return this;
      }

      public Builder text(String text) {
        return label(text);
      }

      public Builder title(String text) {
        return label(text);
      }

      public Builder onClick(Action action) {
        this.action = action;
        return this;
      }

      public Builder action(Action action) {
        return onClick(action);
      }

      public ButtonAction build() {
        return new ButtonAction(text, action);
      }
    }
  }
}
