/*
 * Wraps the identification API in an Identification lambda that maps the response status.
 * IDENTITY_CONFIRMED gives confirmed-identity data with the response's card id; any other status
 * gives an ID code request.
 */
package factory;

import app.identification.IdentificationStatus;
import app.identification.ThreeDsIdentificationResponse;

import com.albedor.tpmw.mws.v2.threeds.identification.ThreeDsIdentificationApi;

import identification.Identification;

/**
 * The identification service, written from its caller (config.ConfigHolder): asks MWS to identify
 * the user's card (3ds/identification/identify through the MWS client, whose executor runs the
 * authentication flow that the server names first) and gives what the identification screen shows:
 * the card confirmed, or an ID code requested.
 */
public abstract class IdentificationFactory {

    public static Identification create(ThreeDsIdentificationApi identificationApi) {
        // Nothing is sent until the lambda is invoked, and each invocation makes its own identify
        // call.
        return () -> {
            ThreeDsIdentificationResponse response = identificationApi.identify();
            if (response.getIdentificationStatus() == IdentificationStatus.IDENTITY_CONFIRMED) {
                return Identification.Data.forConfirmedIdentity(response.getCardId()).build();
            }
            // A null status also ends here.
            return Identification.Data.forIdCodeRequested().build();
        };
    }
}
