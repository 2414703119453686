/*
 * A SettingSection whose only state is an optional title. SettingSectionViewModelBuilder starts
 * with an absent title, and setTitle replaces it. Equality and hashing depend on the title alone.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import com.google.common.base.Optional;

final class SettingSectionViewModel extends SettingSection {

    private final Optional<Title> title;

    private SettingSectionViewModel(final Optional<Title> title) {
        this.title = title;
    }

    @Override
    public Optional<Title> getTitle() {
        return title;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SettingSection) {
            final SettingSection that = (SettingSection) o;
            // Any SettingSection with an equal title counts as equal, not only instances of this
            // class.
            return this.title.equals(that.getTitle());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The hash is 1 × 1000003 XOR the title's hash, so it depends only on the title.
        h$ ^= this.title.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "SettingSectionViewModel{"
                + "title=" + title
                + "}";
    }

    static final class SettingSectionViewModelBuilder extends Builder {

        /**
         * Starts absent so that build() without setTitle yields an empty Optional rather than
         * null.
         */
        private Optional<Title> title = Optional.absent();

        @Override
        public SettingSection build() {
            return new SettingSectionViewModel(title);
        }

        /**
         * Sets the {@link SettingSection} section title
         * @param title the section title visible in the list
         */
        @Override
        public Builder setTitle(final Title title) {
            // Optional.of throws NullPointerException on null, so a missing title must be left
            // unset rather than passed as null.
            this.title = Optional.of(title);
            return this;
        }

    }
}
