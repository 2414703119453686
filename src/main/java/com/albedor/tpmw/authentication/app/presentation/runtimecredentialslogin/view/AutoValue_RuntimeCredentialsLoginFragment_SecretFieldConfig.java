/*
 * Parcels the secret-field settings used by the runtime-credentials login config. It writes a hint
 * string, three ints for minimum length, maximum length and input type, and two booleans for
 * masking and requirement, each stored as 1 or 0. CREATOR rebuilds the object by reading the six
 * values in exactly the order they were written.
 */
package com.albedor.tpmw.authentication.app.presentation.runtimecredentialslogin.view;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RuntimeCredentialsLoginFragment_SecretFieldConfig extends $AutoValue_RuntimeCredentialsLoginFragment_SecretFieldConfig {

  public static final Parcelable.Creator<AutoValue_RuntimeCredentialsLoginFragment_SecretFieldConfig> CREATOR
    = new Parcelable.Creator<AutoValue_RuntimeCredentialsLoginFragment_SecretFieldConfig>() {
    @Override
    public AutoValue_RuntimeCredentialsLoginFragment_SecretFieldConfig createFromParcel(Parcel in) {
      // Each boolean decodes as true only when its int is 1. A null hint survives the round trip
      // because Parcel's writeString and readString both accept null.
      return new AutoValue_RuntimeCredentialsLoginFragment_SecretFieldConfig(
        in.readString(),
        in.readInt(),
        in.readInt(),
        in.readInt(),
        in.readInt() == 1,
        in.readInt() == 1);
    }

    @Override
    public AutoValue_RuntimeCredentialsLoginFragment_SecretFieldConfig[] newArray(int size) {
      return new AutoValue_RuntimeCredentialsLoginFragment_SecretFieldConfig[size];
    }
  };

  AutoValue_RuntimeCredentialsLoginFragment_SecretFieldConfig(
    final String hint,
    final int minLength,
    final int maxLength,
    final int inputType,
    final boolean isMasked,
    final boolean isRequired) {
    super(hint, minLength, maxLength, inputType, isMasked, isRequired);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getHint());
    dest.writeInt(getMinLength());
    dest.writeInt(getMaxLength());
    dest.writeInt(getInputType());
    // Masked is written before required to match the fifth and sixth constructor arguments.
    dest.writeInt(isMasked() ? 1 : 0);
    dest.writeInt(isRequired() ? 1 : 0);
  }
}
