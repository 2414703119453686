/*
 * Pulls the identity from the remote identity service and turns the response into an Identity
 * model.
 */
package app.identity;

import app.remote.IdentityResponse;
import com.albedor.tpmw.mws.v2.identity.IdentityService;
import identity.Identity;
import app.errors2.ControlledException;
import app.support.StringUtils;

public class IdentityMapper {

    private final IdentityService client;

    IdentityMapper(IdentityService client) {
        this.client = client;
    }

    /**
     * Does the same as the constructor, but can be called from outside the package.
     */
    public static IdentityMapper of(IdentityService client) {
        return new IdentityMapper(client);
    }

    /**
     * Fetches the identity from the remote identity service and converts it to an Identity model.
     *
     * @return the Identity from the identity service
     */
    Identity fetchIdentity() throws ControlledException {
        // An unknown state string in the response makes buildIdentity throw, so no model is
        // returned.
        return buildIdentity(client.fetchIdentity());
    }

    private Identity buildIdentity(IdentityResponse response) throws ControlledException {
        // Identity id, integrator id, state and additional info are always set from the response.
        // The three fields below are set only when non-null and non-empty, so a response with
        // firstName "" builds a model without a first name.
        Identity.IdentityBuilder builder = Identity.newBuilder()
                .setIdentityId(response.getIdentityId())
                .setIntegratorIdentityId(response.getIntegratorIdentityId())
                .setState(IdentityStateMapper.stateFromString(response.getState()))
                .setAdditionalInfo(response.getAdditionalInfo());
        if (StringUtils.isNotNullOrEmpty(response.getSearchableId())) {
            builder.setSearchableId(response.getSearchableId());
        }
        if (StringUtils.isNotNullOrEmpty(response.getFirstName())) {
            builder.setFirstName(response.getFirstName());
        }
        if (StringUtils.isNotNullOrEmpty(response.getLastName())) {
            builder.setLastName(response.getLastName());
        }
        return builder.build();
    }
}
