/*
 * Models the starting step of a peer-to-peer transfer, whose request body adds no fields of its
 * own. Its checkResponse extends the inherited response checks so that the response must also
 * carry an app instance challenge.
 */
package com.albedor.tpmw.mws.v2.p2p;

import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Checks;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

public class PeerToPeerTransferMoneyStartRequestV2 extends Request<Void, PeerToPeerTransferMoneyStartRequestV2.RequestBody, PeerToPeerTransferMoneyStartRequestV2.ResponseBody> {

  public PeerToPeerTransferMoneyStartRequestV2(final Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  @Override
  protected void checkResponse(final Response<ResponseBody> response) throws ApiException {
    // The inherited checks run first, so the body is inspected only after the base class has
    // accepted the response.
    super.checkResponse(response);

    ResponseBody body = response.getBody();
    // The challenge goes through Checks.requireNonNull, labelled appInstanceChallenge, as the one
    // extra condition on this response.
    Checks.requireNonNull(body.appInstanceChallenge, "appInstanceChallenge");
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    public String appInstanceChallenge;
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
  }
}
