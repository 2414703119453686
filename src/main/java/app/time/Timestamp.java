/*
 * Wraps a millisecond count in an immutable value whose equality, hash and text depend only on
 * that number. Instances come from the public constructor, from fromMillis, or from the shared
 * FACTORY, which all end in the same constructor. No range is checked, so zero and negative counts
 * are accepted.
 */
package app.time;

import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressWarnings("checkstyle:MissingJavadocType")
public final class Timestamp {

    /**
     * The marker argument is ignored, so passing null is enough to reach the private constructor.
     */
    public static final Factory FACTORY = new Factory(null);

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public static Timestamp fromMillis(final long milliseconds) {
        return FACTORY.create(milliseconds);
    }

    private final long millis;

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public Timestamp(final long millis) {
        this.millis = millis;
    }


    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public long getMillis() {
        return millis;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Timestamp)) {
            return false;
        }
        final Timestamp timestamp = (Timestamp) o;
        return millis == timestamp.millis;
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits together with XOR; for 5000 the high half is zero, so the
        // hash is 5000.
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return "Timestamp(milliseconds=" + millis + ")";
    }

    @SuppressWarnings("checkstyle:MissingJavadocType")
    public static final class Factory {
        /**
         * Delegates to the no-argument constructor; the marker is never read.
         */
        public Factory(final DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        @SuppressWarnings("checkstyle:MissingJavadocMethod")
        public Timestamp create(final long milliseconds) {
            return new Timestamp(milliseconds);
        }
    }
}
