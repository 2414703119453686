/*
 * Describes a selection input by its key, optional title and options, and maps a chosen value back
 * to its option.
 */
package com.albedor.tpmw.core.app.presentation.input.selection;

import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.List;

public abstract class TpmwSelectionInputConfig implements Parcelable {

    abstract String getKey();
    abstract Optional<String> getTitle();
    abstract List<Option> getOptions();

    /**
     * Scans the options in list order and returns the first whose value equals the argument, or
     * absent when none matches or the list is empty.
     */
    Optional<Option> findOption(final String value) {

        for (final Option option : getOptions()) {

            if (option.getValue().equals(value)) {
                return Optional.of(option);
            }
        }

        return Optional.absent();
    }

    public abstract static class Option implements Parcelable {
        public abstract String getName();
        public abstract String getValue();
        public abstract Optional<String> getIcon();
    }

}
