/*
 * Stores the reminder's two values immutably. The builder collects them, and build hands them to
 * the generated subclass, whose constructor rejects a missing permission list.
 */
package com.albedor.authapp.app.presentation.permissionsreminder.config;

import java.util.List;

/**
 * The value part that AutoValue generates for {@link PermissionsReminderConfig} (written from its
 * subclass and builder): the permissions to remind about and the required flag, which
 * presentation.challenge.ValidationPresenter reads as "enabled notifications are required too".
 */
abstract class $AutoValue_PermissionsReminderConfig extends PermissionsReminderConfig {

    private final boolean required;
    private final List<String> permissions;

    $AutoValue_PermissionsReminderConfig(boolean required, List<String> permissions) {
        this.required = required;
        // A builder that never set permissions fails here with a NullPointerException saying Null
        // permissions. The list is kept as the same object the builder received.
        this.permissions = java.util.Objects.requireNonNull(permissions, "Null permissions");
    }

    @Override
    public boolean isRequired() {
        return required;
    }

    @Override
    public List<String> getPermissions() {
        return permissions;
    }

    /**
     * Fields start unset, with required false and permissions null, so calling build without
     * setPermissions fails in the constructor.
     */
    static final class Builder extends PermissionsReminderConfig.Builder {
        private boolean required;
        private List<String> permissions;

        @Override
        public PermissionsReminderConfig.Builder setRequired(boolean required) {
            this.required = required;
            return this;
        }

        @Override
        public PermissionsReminderConfig.Builder setPermissions(List<String> permissions) {
            this.permissions = permissions;
            return this;
        }

        @Override
        public PermissionsReminderConfig build() {
            return new AutoValue_PermissionsReminderConfig(required, permissions);
        }
    }
}
