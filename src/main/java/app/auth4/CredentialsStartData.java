/*
 * Immutable value holding the request id, app-instance challenge and credentials challenge of a
 * started credentials authentication. Its builder rejects null in each setter. build checks that
 * all three were set and names every missing one in the exception. The getters expose the values
 * under StepMetadata-style names: getName yields the request id and getDescription the
 * app-instance challenge. Equality and hash cover all three fields.
 */
package app.auth4;

final class CredentialsStartData extends CredentialsStartDataBase {

    private final String appInstanceChallenge;

    private final String requestId;

    private final String credentialsChallenge;

    /**
     * Mutable builder; fields stay null until a setter is called, which is how build detects unset
     * properties.
     */
    static final class CredentialsStartDataBuilder extends CredentialsStartDataBuilderBase {

        private String appInstanceChallenge;

        private String requestId;

        private String credentialsChallenge;

        CredentialsStartDataBuilder() {
        }

        @Override
        public CredentialsStartDataBuilderBase setCredentialsChallenge(String credentialsChallenge) {
            // Null is refused at once, so a stored field is never null and build only has to spot
            // fields that were never set.
            if (credentialsChallenge != null) {
                this.credentialsChallenge = credentialsChallenge;
                return this;
            }
            throw new NullPointerException("Null credentialsChallenge");
        }

        @Override
        public CredentialsStartDataBase build() {
            // Collects the name of each unset property. For example, with only requestId set the
            // message becomes "Missing required properties: appInstanceChallenge
            // credentialsChallenge".
            String str = this.appInstanceChallenge == null ? " appInstanceChallenge" : "";
            if (this.requestId == null) {
                str = str + " requestId";
            }
            if (this.credentialsChallenge == null) {
                str = str + " credentialsChallenge";
            }
            if (str.isEmpty()) {
                // Reached only when every property was set, so the built object holds no null
                // field.
                return new CredentialsStartData(this.appInstanceChallenge, this.requestId, this.credentialsChallenge);
            }
            throw new IllegalStateException("Missing required properties:" + str);
        }

        @Override
        public CredentialsStartDataBuilderBase setAppInstanceChallenge(String appInstanceChallenge) {
            if (appInstanceChallenge != null) {
                this.appInstanceChallenge = appInstanceChallenge;
                return this;
            }
            throw new NullPointerException("Null appInstanceChallenge");
        }

        @Override
        public CredentialsStartDataBuilderBase setRequestId(String requestId) {
            if (requestId != null) {
                this.requestId = requestId;
                return this;
            }
            throw new NullPointerException("Null requestId");
        }
    }

    private CredentialsStartData(String appInstanceChallenge, String requestId, String credentialsChallenge) {
        this.appInstanceChallenge = appInstanceChallenge;
        this.requestId = requestId;
        this.credentialsChallenge = credentialsChallenge;
    }

    @Override
    public String getName() {
        return this.requestId;
    }

    @Override
    public String getDescription() {
        return this.appInstanceChallenge;
    }

    @Override
    public String getCredentialsChallenge() {
        return this.credentialsChallenge;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CredentialsStartDataBase) {
            CredentialsStartDataBase credentialsStartDataBase = (CredentialsStartDataBase) obj;
            // Compares through the other object's getters, so any CredentialsStartDataBase with
            // matching name, description and challenge is equal. The fields on this side are
            // non-null, so the equals calls cannot fail here.
            return this.appInstanceChallenge.equals(credentialsStartDataBase.getDescription()) && this.requestId.equals(credentialsStartDataBase.getName()) && this.credentialsChallenge.equals(credentialsStartDataBase.getCredentialsChallenge());
        }
        return false;
    }

    public int hashCode() {
        // Mixes the three field hashes in declaration order, using 1000003 as both xor constant
        // and multiplier.
        return ((((this.appInstanceChallenge.hashCode() ^ 1000003) * 1000003) ^ this.requestId.hashCode()) * 1000003) ^ this.credentialsChallenge.hashCode();
    }

    public String toString() {
        return "CredentialsStartData{appInstanceChallenge=" + this.appInstanceChallenge + ", requestId=" + this.requestId + ", credentialsChallenge=" + this.credentialsChallenge + "}";
    }
}
