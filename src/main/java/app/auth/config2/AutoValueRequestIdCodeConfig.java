/*
 * Holds a request-id-code screen config as an immutable value. It rejects a null title,
 * description or alternative description, and bases equals, hashCode and toString on all four
 * properties. The nested builder collects the properties and records in bit 0 of setFlags whether
 * the restart flag was set. Its build() returns a ParcelableRequestIdCodeConfig, or throws
 * IllegalStateException naming every required property still unset.
 */
package app.auth.config2;

import com.google.common.base.Optional;

abstract class AutoValueRequestIdCodeConfig extends RequestIdCodeConfig  {

    private final boolean shouldRestartAppOnCancel;
    private final String title;
    private final String description;
    private final Optional<String> alternativeDescription;

    AutoValueRequestIdCodeConfig(boolean shouldRestartAppOnCancel,
                                 String title,
                                 String description,
                                 Optional<String> alternativeDescription) {
        this.shouldRestartAppOnCancel = shouldRestartAppOnCancel;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        if (alternativeDescription == null) {
            throw new NullPointerException("Null alternativeDescription");
        }
        this.alternativeDescription = alternativeDescription;
    }

    @Override
    public Optional<String> getAlternativeDescription() {
        return alternativeDescription;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison goes through the getters of any RequestIdCodeConfig, so an instance of
        // another subclass counts as equal when all four values match.
        if (o instanceof RequestIdCodeConfig) {
            RequestIdCodeConfig that = (RequestIdCodeConfig) o;
            return shouldRestartAppOnCancel == that.shouldRestartAppOnCancel()
                    && title.equals(that.getTitle())
                    && description.equals(that.getDescription())
                    && alternativeDescription.equals(that.getAlternativeDescription());
        }
        return false;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by the prime 1000003 and XORing its hash. The
        // boolean contributes 1231 for true and 1237 for false, as Boolean.hashCode does. For
        // example, true gives 1000003 ^ 1231 after the first step. The same four fields as equals
        // keep the two consistent.
        int h = 1;
        h *= 1000003;
        h ^= shouldRestartAppOnCancel ? 1231 : 1237;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= alternativeDescription.hashCode();
        return h;
    }

    @Override
    public boolean shouldRestartAppOnCancel() {
        return shouldRestartAppOnCancel;
    }

    @Override
    public String toString() {
        return "RequestIdCodeConfig{shouldRestartAppOnCancel=" + shouldRestartAppOnCancel + ", title=" + title
                + ", description=" + description + ", alternativeDescription=" + alternativeDescription + "}";
    }

    static class AutoValueBuilder extends RequestIdCodeConfig.RequestIdCodeConfigBuilder {
        /**
         * A primitive can't show whether it was set, so setFlags tracks that separately.
         */
        private boolean shouldRestartAppOnCancel;
        private String title;
        private String description;
        // bit 0 records that shouldRestartAppOnCancel was set
        private byte setFlags;
        /**
         * Starting as absent lets build() succeed when no alternative description was given.
         */
        private Optional<String> alternativeDescription = Optional.absent();

        @Override
        public RequestIdCodeConfigBuilder setAlternativeDescription(Optional<String> alternativeDescription) {
            if (alternativeDescription == null) {
                throw new NullPointerException("Null alternativeDescription");
            }
            this.alternativeDescription = alternativeDescription;
            return this;
        }

        @Override
        public RequestIdCodeConfig build() {
            // Only bit 0 is ever set, so setFlags == 1 means the flag was supplied.
            if (setFlags == 1 && title != null && description != null) {
                return new ParcelableRequestIdCodeConfig(shouldRestartAppOnCancel, title, description,
                        alternativeDescription);
            }
            // Each missing name is appended with a leading space. With only the title unset, the
            // message reads "Missing required properties: title".
            StringBuilder missing = new StringBuilder();
            if ((1 & setFlags) == 0) {
                missing.append(" shouldRestartAppOnCancel");
            }
            if (title == null) {
                missing.append(" title");
            }
            if (description == null) {
                missing.append(" description");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        @Override
        public RequestIdCodeConfigBuilder setDescription(String description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }

        @Override
        public RequestIdCodeConfigBuilder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        /**
         * This setter is not part of the abstract builder, so code holding only a
         * RequestIdCodeConfigBuilder cannot reach it.
         */
        public RequestIdCodeConfigBuilder setShouldRestartAppOnCancel(boolean flag) {
            this.shouldRestartAppOnCancel = flag;
            // Marking the bit here lets a value of false still count as supplied.
            setFlags |= 1;
            return this;
        }
    }
}
