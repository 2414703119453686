/*
 * Describes the request that sends a card id and a new card state. Its reply body adds nothing to
 * the session fields, and all sending and checking is inherited.
 */
package com.albedor.tpmw.mws.v2.cards;

import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

/**
 * Request for updating the card state.
 */
public class UpdateCardStateRequestV2 extends Request<Void, UpdateCardStateRequestV2.RequestBody, UpdateCardStateRequestV2.ResponseBody> {

  public UpdateCardStateRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
    public String cardId;
    /**
     * A plain string, so no set of allowed states is enforced in this class.
     */
    public String cardState;
  }
}
