/*
 * Immutable list of settings items built through Builder. Items go into a Guava
 * ImmutableList.Builder, so duplicates are kept and a null item throws NullPointerException at
 * add. items() returns that ImmutableList, so callers cannot change it. A second build on the same
 * builder includes every item added so far.
 */
package app.settings;

import com.albedor.tpmw.core.app.presentation.settings.SettingsItem;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The items of the settings screen, in the order they were added.
 */
public final class SettingsConfig {
    private final List<SettingsItem> items;

    private SettingsConfig(List<SettingsItem> items) {
        this.items = items;
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<SettingsItem> items() {
        return items;
    }

    public static final class Builder {
        private final ImmutableList.Builder<SettingsItem> items = ImmutableList.builder();

        private Builder() {
        }

        public Builder add(SettingsItem item) {
            items.add(item);
            return this;
        }

        public SettingsConfig build() {
            return new SettingsConfig(items.build());
        }
    }
}
