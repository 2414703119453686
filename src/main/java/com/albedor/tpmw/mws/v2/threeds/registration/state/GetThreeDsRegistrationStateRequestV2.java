/*
 * Fetches the 3-D Secure registration state of a payment card. requestRegistrationState fills a
 * RequestBody with the app instance ID, the card ID and the PAYMENTCARD entity type, then passes
 * it to the inherited execute. The reply is read into ResponseBody, whose card3dsState JSON map is
 * held in registrationStates. The overridden checkRegistrationStates hook rejects a reply whose
 * map, map values or value states are null.
 */
package com.albedor.tpmw.mws.v2.threeds.registration.state;

import com.google.gson.annotations.SerializedName;
import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Checks;
import com.albedor.tpmw.mws.Entity;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.RequestExecutor;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;
import com.albedor.tpmw.mws.v2.threeds.registration.MwsEntityIdType;

import java.util.Map;

public class GetThreeDsRegistrationStateRequestV2 extends
        Request<Void, GetThreeDsRegistrationStateRequestV2.RequestBody, GetThreeDsRegistrationStateRequestV2.ResponseBody> {

    public GetThreeDsRegistrationStateRequestV2(RequestExecutor<Void, RequestBody, ResponseBody> requestExecutor) {
        super(requestExecutor);
    }

    @Override
    protected void checkRegistrationStates(Response<ResponseBody> response) throws ApiException {
        // Runs the base class checks first, so the map checks add to them rather than replace
        // them.
        super.checkRegistrationStates(response);

        // Gson leaves this field null when the reply has no card3dsState key, which the next check
        // catches.
        Map<String, ResponseBody.ThreeDsRegistrationStateDto> cardRegistrationStates = response.getBody().registrationStates;
        Checks.checkNotNull(cardRegistrationStates, "card3dsState");
        // An empty map passes, since the loop then checks nothing.
        for (Map.Entry<String, ResponseBody.ThreeDsRegistrationStateDto> cardRegState : cardRegistrationStates.entrySet()) {
            ResponseBody.ThreeDsRegistrationStateDto dto = cardRegState.getValue();
            // The entry key goes into the label to show which entry failed; for key "c1" the label
            // reads "ThreeDsRegistrationStateDto of 'c1'".
            Checks.checkNotNull(dto, String.format("ThreeDsRegistrationStateDto of '%s'", cardRegState.getKey()));
            Checks.checkNotNull(dto.state, "ThreeDsRegistrationStateDto.State");
        }
    }

    /**
     * Requests the registration state of a single card.
     *
     * @param thirdPartyAppInstanceId The third-party app instance ID.
     * @param cardId The ID of the card.
     * @return The server response.
     */
    public Response<ResponseBody> requestRegistrationState(String thirdPartyAppInstanceId, String cardId) throws ApiException {
        RequestBody requestBody = new RequestBody();
        requestBody.thirdPartyAppInstanceId = thirdPartyAppInstanceId;
        requestBody.entityId = cardId;
        // Fixed to PAYMENTCARD, so this method only queries cards; the card ID goes in entityId.
        requestBody.entityIdType = MwsEntityIdType.PAYMENTCARD;
        return execute(Request.RequestContext.of(requestBody));
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {
        public String thirdPartyAppInstanceId;
        public String entityId;
        public MwsEntityIdType entityIdType;
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
        /**
         * Maps the JSON key card3dsState onto this field, so the Java name can differ from the
         * wire name.
         */
        @SerializedName("card3dsState")
        public Map<String, ThreeDsRegistrationStateDto> registrationStates;

        /**
         * Only state is checked; authMethod and target may be null in a reply that passes the
         * checks.
         */
        public static class ThreeDsRegistrationStateDto implements Entity {
            public State state;
            public String authMethod;
            public String target;
        }

        /**
         * Gson matches these constants by name against the state strings in the reply.
         */
        public enum State implements Entity {
            NOT_REGISTERED, REGISTERED_THIS_DEVICE, REGISTERED_OTHER_DEVICE, REGISTERED_PHONE, REGISTERED_EMAIL, LOCKED, INACTIVE, DELETED
        }
    }
}
