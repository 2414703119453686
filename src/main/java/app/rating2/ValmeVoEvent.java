/*
 * Immutable value holding an event id, a timestamp and additional info, all non-null, with
 * field-wise equals, hashCode and toString.
 */
package app.rating2;

import app.info.AdditionalInfo;
import app.time.Timestamp;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ValmeVoEvent {
    private final String eventId;
    private final Timestamp timestamp;
    private final AdditionalInfo additionalInfo;

    // Bit 4 of the mask selects the default additional info.
    public ValmeVoEvent(String eventId, Timestamp timestamp, AdditionalInfo additionalInfo, int defaultsMask, DefaultConstructorMarker marker) {
        // When the 4 flag is set in defaultsMask, the passed additionalInfo is replaced by
        // AdditionalInfo.companion.empty(). For example, mask 4 or 7 uses the empty value, while
        // mask 0 or 3 keeps the argument.
        this(eventId, timestamp, (defaultsMask & 4) != 0 ? AdditionalInfo.companion.empty() : additionalInfo);
    }

    public final AdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final Timestamp getTimestamp() {
        return this.timestamp;
    }

    public String toString() {
        return "ValmeVoEvent(eventId=" + this.eventId + ", timestamp=" + this.timestamp + ", additionalInfo=" + this.additionalInfo + ")";
    }

    public int hashCode() {
        // Combines the three field hashes with multiplier 31 in declaration order; the
        // constructor's null checks mean none of these calls runs on null.
        return (this.eventId.hashCode() * 31 + this.timestamp.hashCode()) * 31 + this.additionalInfo.hashCode();
    }

    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise only another ValmeVoEvent whose three fields
        // all match by areEqual is equal.
        if (this != other) {
            if (other instanceof ValmeVoEvent) {
                ValmeVoEvent event = (ValmeVoEvent) other;
                if (Intrinsics.areEqual(this.eventId, event.eventId) && Intrinsics.areEqual(this.timestamp, event.timestamp) && Intrinsics.areEqual(this.additionalInfo, event.additionalInfo)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public ValmeVoEvent(String eventId, Timestamp timestamp, AdditionalInfo additionalInfo) {
        // Each argument is checked for null before assignment, so a null argument rejects
        // construction.
        Intrinsics.checkNotNull(eventId, "eventId");
        Intrinsics.checkNotNull(timestamp, "timestamp");
        Intrinsics.checkNotNull(additionalInfo, "additionalInfo");
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.additionalInfo = additionalInfo;
    }
}
