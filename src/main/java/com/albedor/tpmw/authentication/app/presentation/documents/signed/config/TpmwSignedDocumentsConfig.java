package com.albedor.tpmw.authentication.app.presentation.documents.signed.config;

import android.os.Parcelable;

/**
 * Settings for the signed documents screen: whether it is enabled plus its text; instances come
 * only from builder().
 */
public abstract class TpmwSignedDocumentsConfig implements Parcelable {

  public abstract boolean isEnabled();
  public abstract String getDescription();
  public abstract String getTitle();
  /**
   * Type of the documents the screen lists (the builder's documentType): the key the documents
   * are stored, synced and reported under.
   */
  public abstract String getBusinessId();
  /** Of several documents, only the newest is shown instead of the sorted list. */
  public abstract boolean isLatestOnly();
  /** The documents are only shown, not signed. */
  public abstract boolean isReadOnly();

  public static Builder builder(){
    return new $AutoValue_TpmwSignedDocumentsConfig.Builder();
  }

  public abstract static class Builder{

    /**
     * build is expected to need enabled, description and title set first.
     */
    public abstract TpmwSignedDocumentsConfig build();

    public abstract Builder setEnabled(boolean enabled);
    public abstract Builder setDescription(String description);
    public abstract Builder setTitle(String title);
    public abstract Builder documentType(String documentType);
    public abstract Builder latestOnly(boolean latestOnly);
    public abstract Builder readOnly(boolean readOnly);
  }
}
