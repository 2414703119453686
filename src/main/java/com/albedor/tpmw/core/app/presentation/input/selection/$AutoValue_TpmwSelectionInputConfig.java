/*
 * Immutable holder for a selection input: a key, an optional title and the list of options. All
 * three are stored by the constructor and returned by package-private getters.
 */
package com.albedor.tpmw.core.app.presentation.input.selection;

import com.google.common.base.Optional;

import java.util.List;

/**
 * The value part that AutoValue generates for {@link TpmwSelectionInputConfig};
 * {@link AutoValue_TpmwSelectionInputConfig} adds the parceling.
 */
abstract class $AutoValue_TpmwSelectionInputConfig extends TpmwSelectionInputConfig {

    private final String key;
    private final Optional<String> title;
    private final List<Option> options;

    $AutoValue_TpmwSelectionInputConfig(String key, Optional<String> title, List<Option> options) {
        this.key = key;
        this.title = title;
        // The list reference is kept, not copied, so later changes made to the caller's list show
        // through getOptions.
        this.options = options;
    }

    @Override
    String getKey() {
        return key;
    }

    @Override
    Optional<String> getTitle() {
        return title;
    }

    @Override
    List<Option> getOptions() {
        return options;
    }
}
