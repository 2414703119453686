/*
 * Reads typed Parcelable values from an Intent or a Bundle through the AndroidX compat helpers,
 * which pick the lookup suited to the running platform version.
 */
package app.marker2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.content.IntentCompat;
import androidx.core.os.BundleCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class IntentExtras {
    public static final <T extends Parcelable> T getParcelableExtra(Intent intent, String key, Class<T> className) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(className, "className");
        // Returns null when the key is absent; the raw Class cast only satisfies the helper's
        // signature.
        return (T) IntentCompat.getParcelableExtra(intent, key, (Class) className);
    }

    public static final <T extends Parcelable> T getParcelableFromBundle(Bundle bundle, String key, Class<T> className) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(className, "className");
        // Same lookup for a Bundle, with the same null result for a missing key.
        return (T) BundleCompat.getParcelable(bundle, key, (Class) className);
    }
}
