package app.attribution;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Channel through which a push or in-app message is sent.
 *
 * Lookup by name is a direct match on the channel's value.
 * Unrecognized values return {@link #NOTIFICATION}.
 */
public enum MessageChannel {
    IAM("iam"),

    NOTIFICATION("notification");

    /**
     * Shared lookup; its constructor argument is ignored.
     */
    public static final MessageChannel.Lookup lookup = new Lookup(null);

    private final String value;

    MessageChannel(String value) {
        this.value = value;
    }

    public final boolean matchesName(String otherName) {
        Intrinsics.checkNotNullParameter(otherName, "otherName");
        // Exact, case-sensitive comparison against the wire value, not the constant name.
        return Intrinsics.areEqual(this.value, otherName);
    }

    @Override
    public String toString() {
        // Returns the wire value, for example "iam", not the constant name "IAM".
        return this.value;
    }

    public static final class Lookup {
        public Lookup(DefaultConstructorMarker marker) {
            this();
        }

        private Lookup() {}

        /**
         * Returns a {@link MessageChannel} whose name equals {@code input},
         * or {@link MessageChannel#NOTIFICATION} when no match is found.
         */
        public final MessageChannel fromName(String input) {
            // A null input and an unmatched input both fall through to NOTIFICATION. Matching is
            // case-sensitive, so "IAM" also resolves to NOTIFICATION.
            MessageChannel result = null;
            if (input != null) {
                MessageChannel[] values = values();
                // Values are distinct, so scanning from the end finds the same single match a
                // forward scan would.
                for (int i = values.length - 1; i >= 0; i--) {
                    if (values[i].matchesName(input)) {
                        result = values[i];
                        break;
                    }
                }
            }
            if (result == null) {
                result = NOTIFICATION;
            }
            return result;
        }
    }
}
