/*
 * Carries the document signing auth config through a Parcel as four ints: cancellable flag,
 * timeout, retry count and skippable flag.
 */
package com.albedor.tpmw.authentication.app.presentation.documents.signing.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DocumentSigningAuthConfig extends $AutoValue_DocumentSigningAuthConfig {
    public static final Parcelable.Creator<AutoValue_DocumentSigningAuthConfig> CREATOR = new Parcelable.Creator<AutoValue_DocumentSigningAuthConfig>() {
        @Override
        public AutoValue_DocumentSigningAuthConfig createFromParcel(Parcel source) {
            // Reads must match the writes below in order; because flags and counts are all ints, a
            // shifted read would not fail but would, for example, hand the timeout to the retry
            // count.
            return new AutoValue_DocumentSigningAuthConfig((source.readInt() == 1), source.readInt(), source.readInt(), (source.readInt() == 1));
        }

        @Override
        public AutoValue_DocumentSigningAuthConfig[] newArray(int size) {
            return new AutoValue_DocumentSigningAuthConfig[size];
        }
    };

    AutoValue_DocumentSigningAuthConfig(
            boolean cancellable,
            int timeout,
            int retryCount,
            boolean skippable) {
        super(cancellable, timeout, retryCount, skippable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isCancellable() ? 1 : 0);
        // Timeout and retry count are written as raw ints, so any value, including zero or a
        // negative number, comes back unchanged.
        dest.writeInt(getTimeout());
        dest.writeInt(getRetryCount());
        dest.writeInt(isSkippable() ? 1 : 0);
    }

}
