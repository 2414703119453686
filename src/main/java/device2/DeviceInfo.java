package device2;

import java.util.List;

/**
 * An immutable representation of selected device information.
 */
public abstract class DeviceInfo {

    public abstract String manufacturer();

    /**
     * @return the marketing model name.
     */
    public abstract String model();

    /**
     * @return the device name.
     */
    public abstract String name();

    /**
     * @return the OS version as API level
     */
    public abstract int osVersion();

    /**
     * @return languages by priority.
     */
    public abstract List<String> languagePriority();

    /**
     * Every property must be set before build, or it throws IllegalStateException.
     */
    public static Builder newBuilder() {
        return new AutoValue_DeviceInfo.Builder();
    }

    public static abstract class Builder {
        public abstract Builder setManufacturer(String manufacturer);

        public abstract Builder setModel(String model);

        public abstract Builder setName(String name);

        public abstract Builder setOsVersion(int osVersion);

        public abstract Builder setLanguagePriority(List<String> languagePriority);

        public abstract DeviceInfo build();
    }
}
