/*
 * Immutable radio-option value holding a key, a title and a tooltip, with field-wise equality,
 * hashing and a text form.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TpmwRadioItem {

    private final String key;

    private final String title;

    private final String tooltip;

    /**
     * All three strings must be non-null; a null is rejected before any field is set.
     */
    public TpmwRadioItem(String key, String title, String tooltip) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tooltip, "tooltip");
        this.key = key;
        this.title = title;
        this.tooltip = tooltip;
    }

    // Uses an empty tooltip when bit 4 of the mask is set.
    public TpmwRadioItem(String key, String title, String tooltip, int mask, DefaultConstructorMarker marker) {
        // Example: a mask of 5 has bit 4 set, so the passed tooltip is ignored; a mask of 3 keeps
        // it, and it must still be non-null.
        this(key, title, (mask & 4) != 0 ? "" : tooltip);
    }

    public final String getKey() {
        return this.key;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTooltip() {
        return this.tooltip;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TpmwRadioItem)) {
            return false;
        } else {
            TpmwRadioItem that = (TpmwRadioItem) other;
            // Compares key, then title, then tooltip, stopping at the first mismatch.
            return Intrinsics.areEqual(this.key, that.key) ? (Intrinsics.areEqual(this.title, that.title) ? Intrinsics.areEqual(this.tooltip, that.tooltip) : false) : false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with multiplier 31, so equal items hash alike.
        return ((this.key.hashCode() * 31 + this.title.hashCode()) * 31 + this.tooltip.hashCode());
    }

    @Override
    public String toString() {
        return "TpmwRadioItem(key=" + this.key + ", title=" + this.title + ", tooltip=" + this.tooltip + ")";
    }
}
