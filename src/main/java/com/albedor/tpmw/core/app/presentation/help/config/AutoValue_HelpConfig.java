/*
 * Parcels a help screen config made of eight StringConfig texts. writeToParcel writes them as
 * nested parcelables in constructor order: contact label, email label, hint, subtitle,
 * description, title, positive label, negative label. CREATOR reads each one back with
 * HelpConfig's class loader in that same sequence.
 */
package com.albedor.tpmw.core.app.presentation.help.config;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringConfig;

final class AutoValue_HelpConfig extends $AutoValue_HelpConfig {

  public static final Parcelable.Creator<AutoValue_HelpConfig> CREATOR
    = new Parcelable.Creator<AutoValue_HelpConfig>() {
    @Override
    public AutoValue_HelpConfig createFromParcel(Parcel in) {
      // All eight reads have the same type, so the cast cannot detect a reordering. Swapping two
      // lines here or in writeToParcel would silently exchange texts, for example showing the
      // title where the subtitle belongs.
      return new AutoValue_HelpConfig(
        (StringConfig) in.readParcelable(HelpConfig.class.getClassLoader()),
        (StringConfig) in.readParcelable(HelpConfig.class.getClassLoader()),
        (StringConfig) in.readParcelable(HelpConfig.class.getClassLoader()),
        (StringConfig) in.readParcelable(HelpConfig.class.getClassLoader()),
        (StringConfig) in.readParcelable(HelpConfig.class.getClassLoader()),
        (StringConfig) in.readParcelable(HelpConfig.class.getClassLoader()),
        (StringConfig) in.readParcelable(HelpConfig.class.getClassLoader()),
        (StringConfig) in.readParcelable(HelpConfig.class.getClassLoader()));
    }

    @Override
    public AutoValue_HelpConfig[] newArray(int size) {
      return new AutoValue_HelpConfig[size];
    }
  };

  AutoValue_HelpConfig(
    final StringConfig contactLabel,
    final StringConfig emailLabel,
    final StringConfig hint,
    final StringConfig subtitle,
    final StringConfig description,
    final StringConfig title,
    final StringConfig positiveLabel,
    final StringConfig negativeLabel) {
    super(contactLabel, emailLabel, hint, subtitle, description, title, positiveLabel, negativeLabel);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The caller's flags are forwarded to every nested StringConfig write.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order differs from the getter order in HelpConfig but must match the constructor
    // parameters, which CREATOR fills by position.
    dest.writeParcelable(getContactLabel(), flags);
    dest.writeParcelable(getEmailLabel(), flags);
    dest.writeParcelable(getHint(), flags);
    dest.writeParcelable(getSubtitle(), flags);
    dest.writeParcelable(getDescription(), flags);
    dest.writeParcelable(getTitle(), flags);
    dest.writeParcelable(getPositiveLabel(), flags);
    dest.writeParcelable(getNegativeLabel(), flags);
  }
}
