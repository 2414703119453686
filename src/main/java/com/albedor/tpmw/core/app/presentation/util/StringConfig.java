/*
 * Holds a string either as literal text or as a resource id. resolve returns the text when it is
 * present and otherwise looks up the id through LocalizedStrings.
 */
package com.albedor.tpmw.core.app.presentation.util;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.albedor.tpmw.dynamiclocalization.sdk.LocalizedStrings;

/**
 * Helps to define a String either by a resource or a plain String.
 */
@AutoValue
public abstract class StringConfig implements Parcelable {

    public static StringConfig ofResource(final int resourceId) {
        return new AutoValue_StringConfig(null, resourceId);
    }

    public static StringConfig ofText(final String text) {
        // -1 fills the resource slot; resolve reads it only if the given text is null.
        return new AutoValue_StringConfig(text, -1);
    }

    @Nullable
    abstract String getText();

    abstract int getResourceId();

    /**
     * Resolves the string.
     */
    public String resolve() {
        if (getText() != null) {
            return getText();
        }
        return LocalizedStrings.getString(getResourceId());
    }
}
