/*
 * Turns the biometric auth config into Parcel data and back: a cancellable flag, a timeout, an
 * optional message and an optional maximum attempt count.
 */
package com.albedor.tpmw.authentication.app.presentation.biometrics.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class AutoValue_BiometricAuthConfig extends $AutoValue_BiometricAuthConfig {
    public static final Parcelable.Creator<AutoValue_BiometricAuthConfig> CREATOR = new Parcelable.Creator<AutoValue_BiometricAuthConfig>() {
        @Override
        public AutoValue_BiometricAuthConfig createFromParcel(Parcel source) {
            // The four values come back in the order writeToParcel wrote them; the two Optionals
            // are deserialized and cast unchecked, so the types they hold are not checked when
            // read.
            return new AutoValue_BiometricAuthConfig((source.readInt() == 1), source.readInt(), (Optional<String>) source.readSerializable(), (Optional<Integer>) source.readSerializable());
        }

        @Override
        public AutoValue_BiometricAuthConfig[] newArray(int size) {
            return new AutoValue_BiometricAuthConfig[size];
        }
    };

    AutoValue_BiometricAuthConfig(
            boolean cancellable,
            int timeout,
            Optional<String> message,
            Optional<Integer> maxAttempts) {
        super(cancellable, timeout, message, maxAttempts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isCancellable() ? 1 : 0);
        dest.writeInt(getTimeout());
        // Guava's Optional is Serializable, so the wrapper itself, present or absent, is stored
        // rather than an unwrapped value.
        dest.writeSerializable(getMessage());
        dest.writeSerializable(getMaxAttempts());
    }

}
