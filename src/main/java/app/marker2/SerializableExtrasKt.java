/*
 * Reads a Serializable Intent extra with the typed platform lookup on Android 13 and up, and with
 * an unchecked cast before that.
 */
package app.marker2;

import android.content.Intent;
import android.os.Build;

import app.support.SdkVersion;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class SerializableExtrasKt {
    public static final <T extends Serializable> T getSerializableExtraCompat(Intent intent, String key, Class<T> className) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(className, "className");
        if (SdkVersion.isAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            return intent.getSerializableExtra(key, className);
        }
        // Before Android 13, a value of another type is not caught here; it fails with
        // ClassCastException where the caller uses it as T.
        return (T) intent.getSerializableExtra(key);
    }
}
