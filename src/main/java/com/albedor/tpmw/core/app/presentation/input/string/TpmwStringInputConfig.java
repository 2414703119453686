/*
 * Holds the settings for a free-text input: its current value, which kind of entry it expects, an
 * optional hint and placeholder, and an optional length cap.
 */
package com.albedor.tpmw.core.app.presentation.input.string;

import android.os.Parcelable;

import com.google.common.base.Optional;

public abstract class TpmwStringInputConfig implements Parcelable {

    public enum InputType {
        TEXT,
        NUMBER,
        NUMBER_SIGNED
    }

    abstract String getValue();
    abstract InputType getInputType();
    abstract Optional<String> getHint();
    abstract Optional<String> getPlaceholder();
    abstract Optional<Integer> getMaxLength();

}
