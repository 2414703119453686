/*
 * Immutable map of identifier values. Its builder creates an ImmutableMap builder lazily on the
 * first put, and build turns the collected entries into the map. When nothing was put, the map is
 * empty.
 */
package app.auth4;

import com.google.common.collect.ImmutableMap;

final class Identifiers extends IdentifiersBase {

    private final ImmutableMap values;

    static final class IdentifiersBuilder extends IdentifiersBuilderBase {

        private ImmutableMap.Builder valuesBuilder;

        private ImmutableMap values;

        IdentifiersBuilder() {
        }

        @Override
        ImmutableMap.Builder valuesBuilder() {
            if (this.valuesBuilder == null) {
                this.valuesBuilder = ImmutableMap.builder();
            }
            return this.valuesBuilder;
        }

        @Override
        public IdentifiersBase build() {
            ImmutableMap.Builder builder = this.valuesBuilder;
            if (builder != null) {
                // buildOrThrow rejects duplicate keys, so putting the same identifier name twice
                // makes build throw IllegalArgumentException.
                this.values = builder.buildOrThrow();
            } else if (this.values == null) {
                this.values = ImmutableMap.of();
            }
            return new Identifiers(this.values);
        }
    }

    private Identifiers(ImmutableMap immutableMap) {
        this.values = immutableMap;
    }

    @Override
    public ImmutableMap values() {
        return this.values;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IdentifiersBase) {
            // Any IdentifiersBase with an equal map counts as equal, whatever its concrete class.
            return this.values.equals(((IdentifiersBase) obj).values());
        }
        return false;
    }

    public int hashCode() {
        // The hash is the map's hash xor 1000003.
        return this.values.hashCode() ^ 1000003;
    }

    public String toString() {
        return "Identifiers{values=" + this.values + "}";
    }
}
