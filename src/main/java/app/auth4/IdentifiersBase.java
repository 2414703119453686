/*
 * Abstract holder of identifier values whose builder stores each value trimmed.
 */
package app.auth4;

import com.google.common.collect.ImmutableMap;

public abstract class IdentifiersBase {

    public static abstract class IdentifiersBuilderBase {
        public IdentifiersBuilderBase put(String str, String str2) {
            // Each value is trimmed before it is stored, so " abc " is kept as "abc". A null value
            // throws NullPointerException from trim.
            valuesBuilder().put(str, str2.trim());
            return this;
        }

        public abstract IdentifiersBase build();

        abstract ImmutableMap.Builder valuesBuilder();
    }

    public static IdentifiersBuilderBase builder() {
        return new Identifiers.IdentifiersBuilder();
    }

    public abstract ImmutableMap values();
}
