package com.albedor.tpmw.authentication.app.presentation.documents.signed.config;

/**
 * The value part that AutoValue generates for {@link TpmwSignedDocumentsConfig} (written from its
 * subclass and its callers): the signed documents screen's title, the type of the documents it
 * lists (description) and the enabled flag, which its callers read as "only shown, not signed".
 */
abstract class $AutoValue_TpmwSignedDocumentsConfig extends TpmwSignedDocumentsConfig {

  private final boolean enabled;
  private final String description;
  private final String title;

  $AutoValue_TpmwSignedDocumentsConfig(boolean enabled, String description, String title) {
    this.enabled = enabled;
    this.description = java.util.Objects.requireNonNull(description, "Null description");
    this.title = java.util.Objects.requireNonNull(title, "Null title");
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String getTitle() {
    return title;
  }

  static final class Builder extends TpmwSignedDocumentsConfig.Builder {
    private boolean enabled;
    private String description;
    private String title;

    @Override
    public TpmwSignedDocumentsConfig.Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public TpmwSignedDocumentsConfig.Builder setDescription(String description) {
      this.description = description;
      return this;
    }

    @Override
    public TpmwSignedDocumentsConfig.Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    public TpmwSignedDocumentsConfig build() {
      return new AutoValue_TpmwSignedDocumentsConfig(enabled, description, title);
    }
  }
}
