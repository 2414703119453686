/*
 * Defines the request and response shapes for fetching issuer card data. RequestBody carries
 * service, card ID, active wallet ID and device fingerprint strings. ResponseBody returns the
 * service and the issuer card data as strings. The constructor only hands its Endpoint to the
 * Request base class.
 */
package com.albedor.tpmw.mws.v2.tokenization;

import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

public class GetIssuerCardDataRequestV2
        extends Request<Void, GetIssuerCardDataRequestV2.RequestBody, GetIssuerCardDataRequestV2.ResponseBody> {

    public GetIssuerCardDataRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {
        public String service;
        public String cardId;
        public String activeWalletId;
        public String deviceFingerprint;
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
        public String service;
        public String issuerCardData;
    }
}
