/*
 * Immutable event pairing an id with an integer error code, and equality, hashing and the text
 * form all use both.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorOccurredEvent implements Event {
    private final String eventId;
    private final int errorCode;

    public ErrorOccurredEvent(int errorCode) {
        // Passes mask 1 so the null id is replaced by the fixed error id before the not-null check
        // runs.
        this(null, errorCode, 1, null);
    }

    public ErrorOccurredEvent(String id, int errorCode) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.eventId = id;
        this.errorCode = errorCode;
    }

    /**
     * Only bit 0 of defaultsMask matters, and errorCode always passes through unchanged.
     */
    public ErrorOccurredEvent(String id, int errorCode, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? "TpmwEvent.ErrorOccurred" : id, errorCode);
    }

    public final int getErrorCode() {
        return this.errorCode;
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
        if (!(obj instanceof ErrorOccurredEvent)) {
            return false;
        }
        ErrorOccurredEvent errorOccurredEvent = (ErrorOccurredEvent) obj;
        return Intrinsics.areEqual(getId(), errorOccurredEvent.getId()) && this.errorCode == errorOccurredEvent.errorCode;
    }

    @Override
    public int hashCode() {
        // Combines the two fields: an id hashing to 10 with code 3 gives 10 * 31 + 3 = 313.
        return (getId().hashCode() * 31) + Integer.hashCode(this.errorCode);
    }

    @Override
    public String toString() {
        return "ErrorOccurredEvent(id=" + getId() + ", errorCode=" + this.errorCode + ')';
    }
}
