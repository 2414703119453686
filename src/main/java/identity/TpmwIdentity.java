/*
 * Immutable Identity implementation that can only be created through its nested builder. The
 * builder rejects null for a required field at the moment it is set. build checks again that each
 * required field was set and names all missing ones in a single error. Optional fields start
 * absent and become present once set. equals compares against any Identity through its getters,
 * and hashCode mixes all seven fields.
 */
package identity;

import app.info.AdditionalInfo;

import com.google.common.base.Optional;

final class TpmwIdentity extends Identity {
    private final String identityId;
    private final Optional firstName;
    private final Optional lastName;
    private final String integratorIdentityId;
    private final Optional searchableId;
    private final IdentityState state;
    private final AdditionalInfo additionalInfo;

    /**
     * Private, so instances come only from TpmwIdentityBuilder.build, which guarantees the four
     * required fields are non-null.
     */
    private TpmwIdentity(String identityId, Optional firstName, Optional lastName, String integratorIdentityId, Optional searchableId, IdentityState state, AdditionalInfo additionalInfo) {
        this.identityId = identityId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.integratorIdentityId = integratorIdentityId;
        this.searchableId = searchableId;
        this.state = state;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public AdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }

    @Override
    public Optional getFirstName() {
        return this.firstName;
    }

    @Override
    public String getIdentityId() {
        return this.identityId;
    }

    @Override
    public String getIntegratorIdentityId() {
        return this.integratorIdentityId;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        // Accepts any Identity, not just TpmwIdentity, and compares all seven fields through the
        // other object's getters; anything that is not an Identity gives false.
        if (obj instanceof Identity) {
            Identity that = (Identity) obj;
            if (!(this.identityId.equals(that.getIdentityId()) && this.firstName.equals(that.getFirstName()) && this.lastName.equals(that.getLastName()) && this.integratorIdentityId.equals(that.getIntegratorIdentityId()) && this.searchableId.equals(that.getSearchableId()) && this.state.equals(that.getState()) && this.additionalInfo.equals(that.getAdditionalInfo()))) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    @Override
    public Optional getLastName() {
        return this.lastName;
    }

    @Override
    public Optional getSearchableId() {
        return this.searchableId;
    }

    @Override
    public IdentityState getState() {
        return this.state;
    }

    @Override
    public int hashCode() {
        // Folds in each field's hash in declaration order by XOR with 1000003 followed by
        // multiplication by 1000003, with int overflow wrapping silently. Two TpmwIdentity
        // instances that are equal under equals therefore get the same hash.
        return ((((((((((((this.identityId.hashCode() ^ 1000003) * 1000003) ^ this.firstName.hashCode()) * 1000003) ^ this.lastName.hashCode()) * 1000003) ^ this.integratorIdentityId.hashCode()) * 1000003) ^ this.searchableId.hashCode()) * 1000003) ^ this.state.hashCode()) * 1000003) ^ this.additionalInfo.hashCode();
    }

    @Override
    public String toString() {
        // Labels the identityId field as "id"; Optional fields print in Guava's form, for example
        // Optional.of(Ann) or Optional.absent().
        return "TpmwIdentity{" + "id=" + this.identityId + ", " + "firstName=" + this.firstName + ", " + "lastName=" + this.lastName + ", " + "integratorIdentityId=" + this.integratorIdentityId + ", " + "searchableId=" + this.searchableId + ", " + "state=" + this.state + ", " + "additionalInfo=" + this.additionalInfo + "}";
    }

    static final class TpmwIdentityBuilder extends IdentityBuilder {
        private String identityId;
        private String integratorIdentityId;
        private IdentityState state;
        private AdditionalInfo additionalInfo;
        /**
         * The optional fields start absent so that build succeeds without them.
         */
        private Optional firstName = Optional.absent();
        private Optional lastName = Optional.absent();
        private Optional searchableId = Optional.absent();

        TpmwIdentityBuilder() {
        }

        @Override
        public IdentityBuilder setAdditionalInfo(AdditionalInfo additionalInfo) {
            // Rejects null at once; Identity.newBuilder presets AdditionalInfo.empty(), so this
            // setter matters mainly when the builder is created directly.
            if (additionalInfo != null) {
                this.additionalInfo = additionalInfo;
                return this;
            }
            throw new NullPointerException("Null additionalInfo");
        }

        @Override
        public Identity build() {
            // All four required fields are set, so the instance is constructed directly.
            if (this.identityId != null && this.integratorIdentityId != null && this.state != null && this.additionalInfo != null) {
                return new TpmwIdentity(this.identityId, this.firstName, this.lastName, this.integratorIdentityId, this.searchableId, this.state, this.additionalInfo);
            }
            // Collects every missing field so that one error lists them all; for example, unset id
            // and state gives "Missing required properties: id state".
            StringBuilder stringBuilder = new StringBuilder();
            if (this.identityId == null) {
                stringBuilder.append(" id");
            }
            if (this.integratorIdentityId == null) {
                stringBuilder.append(" integratorIdentityId");
            }
            if (this.state == null) {
                stringBuilder.append(" state");
            }
            if (this.additionalInfo == null) {
                stringBuilder.append(" additionalInfo");
            }
            throw new IllegalStateException("Missing required properties:" + stringBuilder);
        }

        @Override
        public IdentityBuilder setFirstName(String firstName) {
            // Guava's Optional.of throws NullPointerException on null, so a null name fails here
            // instead of becoming absent, and a set value cannot be reset to absent.
            this.firstName = Optional.of(firstName);
            return this;
        }

        @Override
        public IdentityBuilder setIdentityId(String identityId) {
            // Required fields reject null when set and are checked again in build in case they
            // were never set.
            if (identityId != null) {
                this.identityId = identityId;
                return this;
            }
            throw new NullPointerException("Null id");
        }

        @Override
        public IdentityBuilder setIntegratorIdentityId(String integratorIdentityId) {
            if (integratorIdentityId != null) {
                this.integratorIdentityId = integratorIdentityId;
                return this;
            }
            throw new NullPointerException("Null integratorIdentityId");
        }

        @Override
        public IdentityBuilder setLastName(String lastName) {
            // Same null rule as setFirstName: null throws rather than clearing the field.
            this.lastName = Optional.of(lastName);
            return this;
        }

        @Override
        public IdentityBuilder setSearchableId(String searchableId) {
            // Same null rule as setFirstName: null throws rather than clearing the field.
            this.searchableId = Optional.of(searchableId);
            return this;
        }

        @Override
        public IdentityBuilder setState(IdentityState state) {
            if (state != null) {
                this.state = state;
                return this;
            }
            throw new NullPointerException("Null state");
        }
    }
}
