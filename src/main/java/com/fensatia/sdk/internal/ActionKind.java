/*
 * Maps each synced action kind to a fixed integer code and back.
 */
package com.fensatia.sdk.internal;

/**
 * The kind of a synced action, as stored with it (SqliteDataStore keeps getCode) and read back
 * with fromCode; an unknown code gives null. Written from its callers.
 */
public enum ActionKind {
    CALL_TO_ACTION(1),
    USER_NOTIFICATION(2);

    private final int code;

    ActionKind(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ActionKind fromCode(int code) {
        for (ActionKind kind : values()) {
            if (kind.code == code) {
                return kind;
            }
        }
        // Code 0 matches no kind, so a forward-sync message whose kind field was never set reads
        // as null.
        return null;
    }
}
