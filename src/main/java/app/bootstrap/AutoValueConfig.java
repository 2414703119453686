/*
 * Immutable value implementation of SidApp.SidConfig that holds one required
 * LordeRioDetailsComponent. Its Builder rejects null and refuses to build until the dependency is
 * set. Equality and hashCode both depend only on sidDependency.
 */
package app.bootstrap;

import lorderio.LordeRioDetailsComponent;

final class AutoValueConfig extends SidApp.SidConfig {

    private final LordeRioDetailsComponent sidDependency;

    private AutoValueConfig(LordeRioDetailsComponent sidDependency) {
        this.sidDependency = sidDependency;
    }

    @Override
    LordeRioDetailsComponent sidDependency() {
        return sidDependency;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SidConfig, not just this class, so two configs are equal when their
        // sidDependency values are equal.
        if (o instanceof SidApp.SidConfig) {
            SidApp.SidConfig that = (SidApp.SidConfig) o;
            return this.sidDependency.equals(that.sidDependency());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Value-style hash: 1 times 1000003, then XOR with sidDependency.hashCode(). With one
        // field, the result is that hash XORed with 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.sidDependency.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Config{"
             + "sidDependency=" + sidDependency
             + "}";
    }

    static final class Builder extends SidApp.SidConfig.ConfigBuilder {
        private LordeRioDetailsComponent sidDependency;
        Builder() {
        }
        @Override
        public SidApp.SidConfig build() {
            // Collects the names of unset required properties so one exception lists them all.
            // Here the message reads "Missing required properties: sidDependency".
            String missing = "";
            if (this.sidDependency == null) {
                missing += " sidDependency";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueConfig(
                this.sidDependency);
        }
        @Override
        public SidApp.SidConfig.ConfigBuilder setSidDependency(LordeRioDetailsComponent sidDependency) {
            if (sidDependency == null) {
                throw new NullPointerException("Null sidDependency");
            }
            this.sidDependency = sidDependency;
            return this;
        }
    }

}
