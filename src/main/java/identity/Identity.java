/*
 * Abstract value type for an identity that has a required id, integrator id, state and additional
 * info, plus optional first name, last name and searchable id. newBuilder returns the TpmwIdentity
 * builder with additional info already set to AdditionalInfo.empty(). As a result, callers need
 * only set the id, the integrator id and the state before build.
 */
package identity;

import app.info.AdditionalInfo;

import com.google.common.base.Optional;

public abstract class Identity {
    public static IdentityBuilder newBuilder() {
        return new TpmwIdentity.TpmwIdentityBuilder().setAdditionalInfo(AdditionalInfo.empty());
    }

    public abstract AdditionalInfo getAdditionalInfo();

    public abstract Optional getFirstName();

    public abstract String getIdentityId();

    public abstract String getIntegratorIdentityId();

    public abstract Optional getLastName();

    public abstract Optional getSearchableId();

    public abstract IdentityState getState();

    /**
     * Lifecycle states that getState can report.
     */
    public enum IdentityState {
        ACTIVE, LOCKED, DELETED
    }

    /**
     * Fluent builder; each setter returns the builder so calls can be chained.
     */
    public static abstract class IdentityBuilder {
        public abstract IdentityBuilder setAdditionalInfo(AdditionalInfo str);

        public abstract Identity build();

        public abstract IdentityBuilder setFirstName(String str);

        public abstract IdentityBuilder setIdentityId(String str);

        public abstract IdentityBuilder setIntegratorIdentityId(String str);

        public abstract IdentityBuilder setLastName(String str);

        public abstract IdentityBuilder setSearchableId(String str);

        public abstract IdentityBuilder setState(IdentityState identityState);
    }
}
