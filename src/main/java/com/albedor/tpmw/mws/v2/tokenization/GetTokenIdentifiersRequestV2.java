/*
 * Describes the request for listing token identifiers by service. RequestBody carries only a
 * service string, and ResponseBody holds a list of TokenIdentifier entries. The constructor just
 * hands its Endpoint to Request.
 */
package com.albedor.tpmw.mws.v2.tokenization;

import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Entity;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import java.util.List;

public class GetTokenIdentifiersRequestV2
    extends Request<Void, GetTokenIdentifiersRequestV2.RequestBody, GetTokenIdentifiersRequestV2.ResponseBody> {

  public GetTokenIdentifiersRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
    public String service;
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    public List<TokenIdentifier> identifiers;
  }

  public static class TokenIdentifier implements Entity {
    public String cardId;
    /**
     * A list, so one entry can hold several token identifiers beside its single cardId, scheme and
     * reference.
     */
    public List<String> tokenIdentifiers;
    public String scheme;
    public String panUniqueReference;
  }
}
