/*
 * Starts a session refresh. startRefreshSession sends an empty body through the inherited send,
 * and the response carries an appInstanceChallenge; no checkResponse override is present, so that
 * field is not checked here.
 */
package com.albedor.tpmw.mws.v2.refreshsession;

import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.AppInstanceExecutorV2;

public class StartRefreshSessionRequestV2 extends Request<Void, StartRefreshSessionRequestV2.RequestBody, StartRefreshSessionRequestV2.ResponseBody> {
  public StartRefreshSessionRequestV2(final Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  /**
   * Takes no arguments, and the body is created empty because RequestBody declares no fields
   * beyond those it inherits from AppInstanceExecutorV2.RequestBody.
   */
  public Response<StartRefreshSessionRequestV2.ResponseBody> startRefreshSession() throws ApiException {
    RequestBody requestBody = new RequestBody();
    RequestContext<RequestBody> requestContext = RequestContext.of(requestBody);
    return this.send(requestContext);
  }

  public static class ResponseBody extends AppInstanceExecutorV2.ResponseBody {
    public String appInstanceChallenge;
  }

  public static class RequestBody extends AppInstanceExecutorV2.RequestBody {
  }

}
