/*
 * Stores the six config values immutably. The nested builder collects them, and build passes them
 * to the generated subclass. The constructor checks only the two required strings.
 */
package com.albedor.tpmw.authentication.app.presentation.documents.signed.config;

/**
 * The value part that AutoValue generates for {@link TpmwSignedDocumentsConfig} (written from its
 * subclass and its callers): the signed documents screen's title, description and enabled flag,
 * the type of the documents it lists (business id), whether it shows only the newest of them and
 * whether they are only shown, not signed. Description may stay unset (null).
 */
abstract class $AutoValue_TpmwSignedDocumentsConfig extends TpmwSignedDocumentsConfig {

  private final boolean enabled;
  private final String description;
  private final String title;
  private final String businessId;
  private final boolean latestOnly;
  private final boolean readOnly;

  $AutoValue_TpmwSignedDocumentsConfig(boolean enabled, String description, String title,
      String businessId, boolean latestOnly, boolean readOnly) {
    this.enabled = enabled;
    this.description = description;
    // Title and business id must be set; a missing one throws a NullPointerException naming it,
    // for example Null businessId when documentType was never called.
    this.title = java.util.Objects.requireNonNull(title, "Null title");
    this.businessId = java.util.Objects.requireNonNull(businessId, "Null businessId");
    this.latestOnly = latestOnly;
    this.readOnly = readOnly;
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

  @Override
  public String getBusinessId() {
    return businessId;
  }

  @Override
  public boolean isLatestOnly() {
    return latestOnly;
  }

  @Override
  public boolean isReadOnly() {
    return readOnly;
  }

  static final class Builder extends TpmwSignedDocumentsConfig.Builder {
    /**
     * Unset flags stay false and unset strings stay null; only title and businessId are checked,
     * and only when build runs.
     */
    private boolean enabled;
    private String description;
    private String title;
    private String businessId;
    private boolean latestOnly;
    private boolean readOnly;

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
    public TpmwSignedDocumentsConfig.Builder documentType(String documentType) {
      // The builder's documentType sets the businessId property, so the two names refer to one
      // value.
      this.businessId = documentType;
      return this;
    }

    @Override
    public TpmwSignedDocumentsConfig.Builder latestOnly(boolean latestOnly) {
      this.latestOnly = latestOnly;
      return this;
    }

    @Override
    public TpmwSignedDocumentsConfig.Builder readOnly(boolean readOnly) {
      this.readOnly = readOnly;
      return this;
    }

    @Override
    public TpmwSignedDocumentsConfig build() {
      // Each call builds a new value from the current fields, so the builder can be reused and
      // later changes affect only later builds.
      return new AutoValue_TpmwSignedDocumentsConfig(enabled, description, title, businessId, latestOnly, readOnly);
    }
  }
}
