/*
 * Immutable value holding the request id and app-instance challenge of a started identifiers
 * authentication. The builder refuses nulls in its setters, and build fails with a message naming
 * each property never set. getName returns the request id and getDescription returns the
 * app-instance challenge.
 */
package app.auth4;

final class IdentifiersStartData extends IdentifiersStartDataBase {

    private final String appInstanceChallenge;

    private final String requestId;

    static final class IdentifiersStartDataBuilder extends IdentifiersStartDataBuilderBase {

        private String appInstanceChallenge;

        private String requestId;

        IdentifiersStartDataBuilder() {
        }

        @Override
        public IdentifiersStartDataBase build() {
            // Lists each unset property. With neither set, the message is "Missing required
            // properties: appInstanceChallenge requestId".
            String str = this.appInstanceChallenge == null ? " appInstanceChallenge" : "";
            if (this.requestId == null) {
                str = str + " requestId";
            }
            if (str.isEmpty()) {
                return new IdentifiersStartData(this.appInstanceChallenge, this.requestId);
            }
            throw new IllegalStateException("Missing required properties:" + str);
        }

        @Override
        public IdentifiersStartDataBuilderBase setAppInstanceChallenge(String appInstanceChallenge) {
            // Rejecting null here keeps the null checks in build meaning "never set".
            if (appInstanceChallenge != null) {
                this.appInstanceChallenge = appInstanceChallenge;
                return this;
            }
            throw new NullPointerException("Null appInstanceChallenge");
        }

        @Override
        public IdentifiersStartDataBuilderBase setRequestId(String requestId) {
            if (requestId != null) {
                this.requestId = requestId;
                return this;
            }
            throw new NullPointerException("Null requestId");
        }
    }

    private IdentifiersStartData(String appInstanceChallenge, String requestId) {
        this.appInstanceChallenge = appInstanceChallenge;
        this.requestId = requestId;
    }

    @Override
    public String getName() {
        return this.requestId;
    }

    @Override
    public String getDescription() {
        return this.appInstanceChallenge;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IdentifiersStartDataBase) {
            IdentifiersStartDataBase identifiersStartDataBase = (IdentifiersStartDataBase) obj;
            // Compares through the other object's getters, so any IdentifiersStartDataBase with
            // the same name and description is equal.
            return this.appInstanceChallenge.equals(identifiersStartDataBase.getDescription()) && this.requestId.equals(identifiersStartDataBase.getName());
        }
        return false;
    }

    public int hashCode() {
        // Combines the two hashes with 1000003, with appInstanceChallenge first.
        return ((this.appInstanceChallenge.hashCode() ^ 1000003) * 1000003) ^ this.requestId.hashCode();
    }

    public String toString() {
        return "IdentifiersStartData{appInstanceChallenge=" + this.appInstanceChallenge + ", requestId=" + this.requestId + "}";
    }
}
