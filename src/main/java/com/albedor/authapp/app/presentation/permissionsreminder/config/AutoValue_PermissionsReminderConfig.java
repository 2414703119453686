/*
 * Writes the permissions reminder config to a Parcel and reads it back: a required flag followed
 * by the list of permission names.
 */
package com.albedor.authapp.app.presentation.permissionsreminder.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PermissionsReminderConfig extends $AutoValue_PermissionsReminderConfig {
    public static final Parcelable.Creator<AutoValue_PermissionsReminderConfig> CREATOR = new Parcelable.Creator<AutoValue_PermissionsReminderConfig>() {
        @Override
        public AutoValue_PermissionsReminderConfig createFromParcel(Parcel source) {
            // Reads must follow the write order, flag first and list second; readArrayList returns
            // an ArrayList whose items are loaded with the config class's class loader.
            return new AutoValue_PermissionsReminderConfig((source.readInt() == 1), source.readArrayList(PermissionsReminderConfig.class.getClassLoader()));
        }

        @Override
        public AutoValue_PermissionsReminderConfig[] newArray(int size) {
            return new AutoValue_PermissionsReminderConfig[size];
        }
    };

    AutoValue_PermissionsReminderConfig(
            boolean isRequired,
            List<String> permissions) {
        super(isRequired, permissions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isRequired() ? 1 : 0);
        // writeList stores each entry by its own type, so the permission strings come back as
        // strings.
        dest.writeList(getPermissions());
    }

}
