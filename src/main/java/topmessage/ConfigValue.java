/*
 * Holds one immutable set of top message settings and is the implementation that
 * TopMessageConfig.builder() produces. Builder records each setter call, using a bit per primitive
 * property and nullness for title and message. Its build() either returns a ConfigValue or throws
 * naming every missing property. equals and hashCode cover all nine fields, which matters because
 * TopMessage decides whether a config is already on screen by comparing hash codes.
 */
package topmessage;

final class ConfigValue extends TopMessage.TopMessageConfig {

    private final int icon;
    private final int contentColorAttribute;
    private final int backgroundColorAttribute;
    private final String title;
    private final String message;
    /**
     * The two buttons are the only optional fields and may be null; TopMessageView hides a button
     * whose action is null.
     */
    private final TopMessageView.TopMessageAction primaryButton;
    private final TopMessageView.TopMessageAction secondaryButton;
    private final boolean dismissible;
    private final int durationInSeconds;

    /**
     * Private, so Builder.build() is the only caller, and it has already verified that title and
     * message are non-null and that the five primitive properties were set.
     */
    private ConfigValue(int icon, int contentColorAttribute, int backgroundColorAttribute, String title,
            String message, TopMessageView.TopMessageAction primaryButton,
            TopMessageView.TopMessageAction secondaryButton, boolean dismissible, int durationInSeconds) {
        this.icon = icon;
        this.contentColorAttribute = contentColorAttribute;
        this.backgroundColorAttribute = backgroundColorAttribute;
        this.title = title;
        this.message = message;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.dismissible = dismissible;
        this.durationInSeconds = durationInSeconds;
    }

    @Override
    int backgroundColorAttribute() {
        return backgroundColorAttribute;
    }

    @Override
    int contentColorAttribute() {
        return contentColorAttribute;
    }

    @Override
    boolean dismissible() {
        return dismissible;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TopMessageConfig qualifies and is compared through its accessors, so equality does
        // not depend on the concrete class. title and message need no null checks because the
        // constructor only receives non-null values from build(); the buttons do need them.
        if (o instanceof TopMessage.TopMessageConfig) {
            TopMessage.TopMessageConfig that = (TopMessage.TopMessageConfig) o;
            return icon == that.icon()
                    && contentColorAttribute == that.contentColorAttribute()
                    && backgroundColorAttribute == that.backgroundColorAttribute()
                    && title.equals(that.title())
                    && message.equals(that.message())
                    && (primaryButton == null ? that.primaryButton() == null : primaryButton.equals(that.primaryButton()))
                    && (secondaryButton == null ? that.secondaryButton() == null : secondaryButton.equals(that.secondaryButton()))
                    && dismissible == that.dismissible()
                    && durationInSeconds == that.durationInSeconds();
        }
        return false;
    }

    @Override
    int durationInSeconds() {
        return durationInSeconds;
    }

    @Override
    int icon() {
        return icon;
    }

    @Override
    String message() {
        return message;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field, so field
        // order changes the result. With icon 0 the value after the first step is 1 * 1000003 ^ 0
        // = 1000003. Overflow simply wraps in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= icon;
        h *= 1000003;
        h ^= contentColorAttribute;
        h *= 1000003;
        h ^= backgroundColorAttribute;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= primaryButton == null ? 0 : primaryButton.hashCode();
        h *= 1000003;
        h ^= secondaryButton == null ? 0 : secondaryButton.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h ^= dismissible ? 1231 : 1237;
        h *= 1000003;
        h ^= durationInSeconds;
        return h;
    }

    @Override
    TopMessageView.TopMessageAction primaryButton() {
        return primaryButton;
    }

    @Override
    TopMessageView.TopMessageAction secondaryButton() {
        return secondaryButton;
    }

    @Override
    String title() {
        return title;
    }

    @Override
    public String toString() {
        return "Data{icon=" + icon + ", contentColorAttribute=" + contentColorAttribute
                + ", backgroundColorAttribute=" + backgroundColorAttribute + ", title=" + title
                + ", message=" + message + ", primaryButton=" + primaryButton + ", secondaryButton=" + secondaryButton
                + ", dismissible=" + dismissible + ", durationInSeconds=" + durationInSeconds + "}";
    }

    /**
     * Mutable builder whose fields keep Java defaults (0, false, null) until their setter runs.
     * The bitmask below, not the field value, tells build() whether a primitive was set, so an
     * icon explicitly set to 0 still counts.
     */
    static final class Builder extends TopMessage.TopMessageConfig.ConfigBuilder {
        private int icon;
        private int contentColorAttribute;
        private int backgroundColorAttribute;
        private String title;
        private String message;
        private TopMessageView.TopMessageAction primaryButton;
        private TopMessageView.TopMessageAction secondaryButton;
        private boolean dismissible;
        private int durationInSeconds;
        // Bit mask of the required primitive properties that have been set.
        private byte setProperties;

        @Override
        TopMessage.TopMessageConfig.ConfigBuilder setBackgroundColorAttribute(int backgroundColorAttribute) {
            this.backgroundColorAttribute = backgroundColorAttribute;
            // The bits used are 1 icon, 2 contentColorAttribute, 4 backgroundColorAttribute, 8
            // dismissible and 16 durationInSeconds.
            setProperties |= 4;
            return this;
        }

        @Override
        public TopMessage.TopMessageConfig build() {
            // 31 means all five bits are set (1 + 2 + 4 + 8 + 16). title and message have no bits
            // because their setters reject null, so non-null means set.
            if (setProperties == 31 && title != null && message != null) {
                return new ConfigValue(icon, contentColorAttribute, backgroundColorAttribute, title, message,
                        primaryButton, secondaryButton, dismissible, durationInSeconds);
            }
            // Missing names are appended in a fixed order, each with a leading space. Example:
            // with only title, message, dismissible and duration set, setProperties is 24 and the
            // exception reads "Missing required properties: icon contentColorAttribute
            // backgroundColorAttribute".
            StringBuilder missing = new StringBuilder();
            if ((setProperties & 1) == 0) {
                missing.append(" icon");
            }
            if ((setProperties & 2) == 0) {
                missing.append(" contentColorAttribute");
            }
            if ((setProperties & 4) == 0) {
                missing.append(" backgroundColorAttribute");
            }
            if (title == null) {
                missing.append(" title");
            }
            if (message == null) {
                missing.append(" message");
            }
            if ((setProperties & 8) == 0) {
                missing.append(" dismissible");
            }
            if ((setProperties & 0x10) == 0) {
                missing.append(" durationInSeconds");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        @Override
        TopMessage.TopMessageConfig.ConfigBuilder setContentColorAttribute(int contentColorAttribute) {
            this.contentColorAttribute = contentColorAttribute;
            setProperties |= 2;
            return this;
        }

        @Override
        public TopMessage.TopMessageConfig.ConfigBuilder setDismissible(boolean dismissible) {
            this.dismissible = dismissible;
            // TopMessageConfig.newBuilder() calls this and setDurationInSeconds first, so builders
            // obtained there already carry bits 8 and 16.
            setProperties |= 8;
            return this;
        }

        @Override
        public TopMessage.TopMessageConfig.ConfigBuilder setDurationInSeconds(int durationInSeconds) {
            this.durationInSeconds = durationInSeconds;
            setProperties |= 0x10;
            return this;
        }

        @Override
        TopMessage.TopMessageConfig.ConfigBuilder setIcon(int icon) {
            this.icon = icon;
            setProperties |= 1;
            return this;
        }

        @Override
        public TopMessage.TopMessageConfig.ConfigBuilder setMessage(String message) {
            if (message == null) {
                // Null is rejected here at once with NullPointerException, not deferred to
                // build().
                throw new NullPointerException("Null message");
            }
            this.message = message;
            return this;
        }

        @Override
        public TopMessage.TopMessageConfig.ConfigBuilder setPrimaryButton(TopMessageView.TopMessageAction primaryButton) {
            // Null is accepted and leaves the button unset; build() never checks either button.
            this.primaryButton = primaryButton;
            return this;
        }

        @Override
        public TopMessage.TopMessageConfig.ConfigBuilder setSecondaryButton(TopMessageView.TopMessageAction secondaryButton) {
            this.secondaryButton = secondaryButton;
            return this;
        }

        @Override
        public TopMessage.TopMessageConfig.ConfigBuilder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }
    }
}
