/*
 * Stores a settings owner's name and an optional second name exactly as constructed, with no null
 * checks. The getters are package-private, so only code in this package reads them.
 */
package com.albedor.tpmw.settings.app.presentation;

import com.google.common.base.Optional;

/**
 * The value part that AutoValue generates for {@link ParcelableTpmwSettingsOwner};
 * {@link AutoValue_ParcelableTpmwSettingsOwner} adds the parceling.
 */
abstract class $AutoValue_ParcelableTpmwSettingsOwner extends ParcelableTpmwSettingsOwner {

    private final String name;
    private final Optional<String> optionalName;

    $AutoValue_ParcelableTpmwSettingsOwner(String name, Optional<String> optionalName) {
        this.name = name;
        this.optionalName = optionalName;
    }

    @Override
    String getName() {
        return name;
    }

    @Override
    Optional<String> getOptionalName() {
        return optionalName;
    }
}
