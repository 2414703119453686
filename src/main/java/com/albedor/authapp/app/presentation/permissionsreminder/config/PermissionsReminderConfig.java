/*
 * Declares the permissions reminder config: whether the reminder is required and which permission
 * names it covers, created through a builder backed by the $AutoValue_ class.
 */
package com.albedor.authapp.app.presentation.permissionsreminder.config;

import android.os.Parcelable;

import java.util.List;

public abstract class PermissionsReminderConfig implements Parcelable {

    public abstract boolean isRequired();

    public abstract List<String> getPermissions();

    public static Builder builder() {
        return new $AutoValue_PermissionsReminderConfig.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setRequired(boolean required);

        /**
         * The list passed here is what getPermissions later returns.
         */
        public abstract Builder setPermissions(List<String> names);

        public abstract PermissionsReminderConfig build();
    }

}
