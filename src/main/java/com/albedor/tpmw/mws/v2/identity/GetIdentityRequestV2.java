/*
 * Fetches the account holder's identity. fetchIdentity wraps a new request body that has no fields
 * of its own in a context without a target, then sends it. The returned response body holds one
 * Identity entity. The class adds no response check of its own.
 */
package com.albedor.tpmw.mws.v2.identity;

import com.albedor.tpmw.core.errors.ApiException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Entity;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import d.c.b.j_2;

import java.util.Map;

/**
 * Request for obtaining the accountholder identity.
 */
public class GetIdentityRequestV2 extends Request<Void, GetIdentityRequestV2.RequestBody, GetIdentityRequestV2.ResponseBody> {

  public GetIdentityRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  public Response<ResponseBody> fetchIdentity() throws ApiException {
    RequestBody requestBody = new RequestBody();
    // RequestContext.of takes only the body, which matches the Void target type of this request.
    RequestContext<Void, RequestBody> context = RequestContext.of(requestBody);
    return send(context);
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    public Identity identity;
    public static class Identity implements Entity {
      /**
       * Extra attributes keyed by name, held as j_2 values.
       */
      public Map<String, j_2> additionalInfo;
      public String firstName;
      public String id;
      /**
       * The unique identifier from integrator.
       */
      public String integratorIdentityId;
      public String lastName;
      public String searchableId;
      public String state;
    }
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
  }
}
