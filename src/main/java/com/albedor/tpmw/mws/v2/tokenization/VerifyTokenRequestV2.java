/*
 * Describes the exchange that verifies a card token. RequestBody names the service, card ID and
 * token unique reference, and ResponseBody returns only an activation code string. The constructor
 * just passes its Endpoint to Request.
 */
package com.albedor.tpmw.mws.v2.tokenization;

import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

public class VerifyTokenRequestV2
        extends Request<Void, VerifyTokenRequestV2.RequestBody, VerifyTokenRequestV2.ResponseBody> {

    public VerifyTokenRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {
        public String service;
        public String cardId;
        public String tokenUniqueReference;
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
        public String activationCode;
    }
}
