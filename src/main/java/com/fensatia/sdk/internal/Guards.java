/*
 * Walks a whole Iterable before any bulk add, so a null found partway through throws
 * NullPointerException while nothing has been added yet.
 */
package com.fensatia.sdk.internal;

/**
 * Argument guards of the message runtime. {@link ProtoMessage2} checks a collection with
 * {@code Checks.validate} before adding it in bulk, so that a null element is rejected before any
 * element is added. Written from its caller.
 */
final class Guards {
    private Guards() {
    }

    static final class Checks {
        private Checks() {
        }

        /**
         * Throws NullPointerException when any element of the values is null.
         */
        static void validate(Iterable<?> values) {
            // An empty Iterable passes without error.
            for (Object value : values) {
                if (value == null) {
                    throw new NullPointerException();
                }
            }
        }
    }
}
