/*
 * Immutable option of a selection input, holding name and value strings and an optional icon
 * string. Its getters are public, unlike the package-private getters of the enclosing config.
 */
package com.albedor.tpmw.core.app.presentation.input.selection;

import com.google.common.base.Optional;

/**
 * The value part that AutoValue generates for {@link TpmwSelectionInputConfig.Option};
 * {@link AutoValue_TpmwSelectionInputConfig_Option} adds the parceling.
 */
abstract class $AutoValue_TpmwSelectionInputConfig_Option extends TpmwSelectionInputConfig.Option {

    private final String name;
    private final String value;
    private final Optional<String> icon;

    /**
     * Neither name nor value is checked for null.
     */
    $AutoValue_TpmwSelectionInputConfig_Option(String name, String value, Optional<String> icon) {
        this.name = name;
        this.value = value;
        this.icon = icon;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public Optional<String> getIcon() {
        return icon;
    }
}
