/*
 * Immutable holder of one identity: seven fields set once by the constructor and read through
 * getters, with nothing validated. Keep the parameter order: identityId, integratorIdentityId,
 * state, additionalInfo, searchableId, firstName, lastName. Three strings come before
 * additionalInfo and three after it, so swapped arguments of the same type still compile.
 */
package app.remote;

import app.info.AdditionalInfo;

/**
 * The identity as the MWS identity call returns it (IdentityService.fetchIdentity): id,
 * integrator id, state and additional info are always there; searchable id and names may be null.
 */
public final class IdentityResponse {
    private final String identityId;
    private final String integratorIdentityId;
    private final String state;
    private final AdditionalInfo additionalInfo;
    private final String searchableId;
    private final String firstName;
    private final String lastName;

    /**
     * Every argument is stored as given, null included, even one described as always present.
     */
    public IdentityResponse(String identityId, String integratorIdentityId, String state,
            AdditionalInfo additionalInfo, String searchableId, String firstName, String lastName) {
        this.identityId = identityId;
        this.integratorIdentityId = integratorIdentityId;
        this.state = state;
        this.additionalInfo = additionalInfo;
        this.searchableId = searchableId;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getIdentityId() {
        return identityId;
    }

    public String getIntegratorIdentityId() {
        return integratorIdentityId;
    }

    public String getState() {
        return state;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public String getSearchableId() {
        return searchableId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
