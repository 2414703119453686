/*
 * Abstract holder of secret values whose builder stores each value trimmed.
 */
package app.auth4;

import com.google.common.collect.ImmutableMap;

public abstract class SecretsBase {

    public static abstract class SecretsBuilderBase {
        public SecretsBuilderBase put(String str, String str2) {
            // Values are trimmed before storing, so surrounding spaces are dropped. A null value
            // throws NullPointerException from trim.
            valuesBuilder().put(str, str2.trim());
            return this;
        }

        public abstract SecretsBase build();

        abstract ImmutableMap.Builder valuesBuilder();
    }

    public static SecretsBuilderBase builder() {
        return new Secrets.SecretsBuilder();
    }

    public abstract ImmutableMap values();
}
