/*
 * Immutable value implementation of the confirmation-page model, together with its builder. The
 * nested builder collects fields through chained setters, and each setter rejects null. build()
 * hands the fields to ParcelableConfirmationConfig, the concrete subclass, which passes them back
 * up to this constructor. The constructor repeats the null checks, so every instance holds
 * non-null strings and non-null Optionals, and an omitted description is stored as absent. equals,
 * hashCode and toString are derived from all six values, so two configs built from the same inputs
 * compare equal.
 */
package app.confirmation2;

import com.google.common.base.Optional;

abstract class AbstractConfirmationConfig extends ConfirmationConfig {

    /**
     * Holds mutable state with no synchronization. build() reads the current values and can be
     * called repeatedly, and each call creates a new config.
     */
    static class BuilderImpl extends ConfirmationConfig.Builder {
        private int image;
        private String title;
        private String topDescription;
        private Optional middleDescription;
        private Optional bottomDescription;
        private String confirmationButtonName;
        /**
         * Bit 1 records that image() was called, because the int field defaults to 0 and cannot
         * otherwise show whether it was set.
         */
        private byte initBits;

        /**
         * The optional descriptions start absent, so build() never needs them, while the required
         * fields stay null until their setters run.
         */
        BuilderImpl() {
            middleDescription = Optional.absent();
            bottomDescription = Optional.absent();
        }

        @Override
        ConfirmationConfig.Builder bottomDescription(Optional bottomDescription2) {
            if (bottomDescription2 == null) {
                throw new NullPointerException("Null bottomDescription");
            }
            this.bottomDescription = bottomDescription2;
            return this;
        }

        @Override
        public ConfirmationConfig build() {
            // This fast path is taken only when every required field is set. Example: a builder
            // given title, topDescription and confirmationButtonName but never image has initBits
            // 0, so this test fails and the exception below reads "Missing required properties:
            // image".
            if (this.initBits == 1 && this.title != null && this.topDescription != null && this.confirmationButtonName != null) {
                return new ParcelableConfirmationConfig(this.image, this.title, this.topDescription, this.middleDescription, this.bottomDescription, this.confirmationButtonName);
            }
            // Collects the name of each missing field, each with a leading space, in declaration
            // order.
            StringBuilder sb = new StringBuilder();
            if ((this.initBits & 1) == 0) {
                sb.append(" image");
            }
            if (this.title == null) {
                sb.append(" title");
            }
            if (this.topDescription == null) {
                sb.append(" topDescription");
            }
            if (this.confirmationButtonName == null) {
                sb.append(" confirmationButtonName");
            }
            throw new IllegalStateException("Missing required properties:" + sb);
        }

        @Override
        public ConfirmationConfig.Builder confirmationButtonName(String confirmationButtonName2) {
            if (confirmationButtonName2 == null) {
                throw new NullPointerException("Null confirmationButtonName");
            }
            this.confirmationButtonName = confirmationButtonName2;
            return this;
        }

        @Override
        public ConfirmationConfig.Builder image(int i) {
            this.image = i;
            // Marks image as set; calling image() again just overwrites the value and leaves the
            // bit set.
            this.initBits |= 1;
            return this;
        }

        @Override
        ConfirmationConfig.Builder middleDescription(Optional middleDescription2) {
            if (middleDescription2 == null) {
                throw new NullPointerException("Null middleDescription");
            }
            this.middleDescription = middleDescription2;
            return this;
        }

        @Override
        public ConfirmationConfig.Builder title(String title2) {
            if (title2 == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title2;
            return this;
        }

        @Override
        public ConfirmationConfig.Builder topDescription(String topDescription2) {
            if (topDescription2 == null) {
                throw new NullPointerException("Null topDescription");
            }
            this.topDescription = topDescription2;
            return this;
        }
    }

    private final int image;
    private final String title;
    private final String topDescription;
    private final Optional middleDescription;
    private final Optional bottomDescription;
    private final String confirmationButtonName;

    /**
     * Rejects null for every reference argument, so a subclass constructed directly gets the same
     * guarantees as the builder; image has no check.
     */
    AbstractConfirmationConfig(int image, String title, String topDescription, Optional middleDescription, Optional bottomDescription, String confirmationButtonName) {
        this.image = image;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (topDescription == null) {
            throw new NullPointerException("Null topDescription");
        }
        this.topDescription = topDescription;
        if (middleDescription == null) {
            throw new NullPointerException("Null middleDescription");
        }
        this.middleDescription = middleDescription;
        if (bottomDescription == null) {
            throw new NullPointerException("Null bottomDescription");
        }
        this.bottomDescription = bottomDescription;
        if (confirmationButtonName == null) {
            throw new NullPointerException("Null confirmationButtonName");
        }
        this.confirmationButtonName = confirmationButtonName;
    }

    @Override
    public Optional bottomDescription() {
        return this.bottomDescription;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any ConfirmationConfig, not only this class, and compares through its accessors,
        // so equality holds across implementations with equal values.
        if (!(obj instanceof ConfirmationConfig)) {
            return false;
        }
        ConfirmationConfig that = (ConfirmationConfig) obj;
        if (this.image != that.image() || !this.title.equals(that.title()) || !this.topDescription.equals(that.topDescription()) || !this.middleDescription.equals(that.middleDescription()) || !this.bottomDescription.equals(that.bottomDescription()) || !this.confirmationButtonName.equals(that.confirmationButtonName())) {
            return false;
        }
        return true;
    }

    @Override
    public String confirmationButtonName() {
        return this.confirmationButtonName;
    }

    @Override
    public int image() {
        return this.image;
    }

    @Override
    public Optional middleDescription() {
        return this.middleDescription;
    }

    @Override
    public int hashCode() {
        // Folds the six values in declaration order: it XORs each hash into the running total and
        // multiplies by 1000003, which keeps it consistent with equals. The int arithmetic
        // overflows and wraps silently.
        return ((((((((((this.image ^ 1000003) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.topDescription.hashCode()) * 1000003) ^ this.middleDescription.hashCode()) * 1000003) ^ this.bottomDescription.hashCode()) * 1000003) ^ this.confirmationButtonName.hashCode();
    }

    @Override
    public String title() {
        return this.title;
    }

    @Override
    public String topDescription() {
        return this.topDescription;
    }

    @Override
    public String toString() {
        return "TpmwConfirmationConfig{image=" + this.image + ", title=" + this.title + ", topDescription=" + this.topDescription + ", middleDescription=" + this.middleDescription + ", bottomDescription=" + this.bottomDescription + ", confirmationButtonName=" + this.confirmationButtonName + "}";
    }
}
