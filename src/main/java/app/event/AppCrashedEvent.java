/*
 * Immutable event carrying only an id, with value equality on that id.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppCrashedEvent implements Event {
    private final String eventId;

    public AppCrashedEvent(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.eventId = id;
    }

    /**
     * Bit 0 of defaultsMask replaces the given id with the fixed crash id, so with mask 1 and a
     * null id the event still passes the not-null check.
     */
    public AppCrashedEvent(String id, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? "TpmwEvent.AppCrashed" : id);
    }

    @Override
    public String getId() {
        return this.eventId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppCrashedEvent)) {
            return false;
        }
        AppCrashedEvent appCrashedEvent = (AppCrashedEvent) obj;
        return Intrinsics.areEqual(getId(), appCrashedEvent.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id, matching equals, which compares ids with null-safe equality.
        return getId().hashCode();
    }

    @Override
    public String toString() {
        return "AppCrashedEvent(id=" + getId() + ')';
    }
}
