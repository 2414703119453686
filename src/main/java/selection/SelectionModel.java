/*
 * A holder class that is never instantiated, for SelectionOption, which keeps a key, a title and a
 * description in final fields. The option's constructor is private, so its fluent Builder is the
 * only way to make one. Each setter stores one value and returns the builder for chaining.
 */
package selection;

/**
 * Holds the types of a selection step; SelectionOption is one option read from the "options"
 * array of the step's start data (key and title required, description optional).
 */
public final class SelectionModel {
    private SelectionModel() {
    }

    public static final class SelectionOption {
        private final String key;
        private final String title;
        private final String description;

        private SelectionOption(String key, String title, String description) {
            this.key = key;
            this.title = title;
            this.description = description;
        }

        public String getKey() { return key; }
        public String getTitle() { return title; }
        public String getDescription() { return description; }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String key;
            private String title;
            private String description;

            public Builder setKey(String key) { this.key = key; return this; }
            public Builder setTitle(String title) { this.title = title; return this; }
            public Builder setDescription(String description) { this.description = description; return this; }

            /**
             * No field is checked here: an option built without a key or title still builds, with
             * null for each missing value.
             */
            public SelectionOption build() {
                return new SelectionOption(key, title, description);
            }
        }
    }
}
