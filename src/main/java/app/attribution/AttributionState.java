/*
 * Defines four attribution outcomes, with predicates that test the current constant and a shared
 * lookup instance that maps a name back to a constant.
 */
package app.attribution;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AttributionState {
    DIRECT,

    INDIRECT,

    UNATTRIBUTED,

    DISABLED;

    public static final AttributionState.Lookup lookup = new Lookup(null);

    /**
     * Only DIRECT and INDIRECT count as attributed; UNATTRIBUTED and DISABLED both return false.
     */
    public final boolean isAttributed() {
        return isDirect() || isIndirect();
    }

    public final boolean isDirect() {
        return this == DIRECT;
    }

    public final boolean isDisabled() {
        return this == DISABLED;
    }

    public final boolean isIndirect() {
        return this == INDIRECT;
    }

    public final boolean isUnattributed() {
        return this == UNATTRIBUTED;
    }

    public static final class Lookup {
        public Lookup(DefaultConstructorMarker marker) {
            this();
        }

        private Lookup() {}

        /**
         * Returns the [AttributionState] whose [Enum.name] equals [s]
         * using a case-insensitive comparison, or [UNATTRIBUTED] when no match is found.
         */
        public final AttributionState fromName(String s) {
            AttributionState result = null;
            if (s != null) {
                AttributionState[] values = AttributionState.values();
                // The scan runs from the last constant to the first, but the four names differ
                // even when case is ignored, so the order never changes the match; for example,
                // "Indirect" yields INDIRECT.
                for (int i = values.length - 1; i >= 0; i--) {
                    AttributionState entry = values[i];
                    if (StringsKt.equals(entry.name(), s, true)) {
                        result = entry;
                        break;
                    }
                }
            }

            // A null name skips the scan and, like an unknown name such as "foo", resolves to
            // UNATTRIBUTED instead of null.
            return result != null ? result : UNATTRIBUTED;
        }
    }
}
