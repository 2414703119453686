/*
 * Sends the finishing step of a session refresh. finishRefreshSession puts a request id and a
 * signed app instance challenge into a new body, wraps it in a RequestContext and returns the
 * result of the inherited send. The request is built on an AppInstanceExecutorV2, and its response
 * carries an mwsSessionId.
 */
package com.albedor.tpmw.mws.v2.refreshsession;

import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.AppInstanceExecutorV2;

public class FinishRefreshSessionRequestV2 extends Request<Void, FinishRefreshSessionRequestV2.RequestBody, FinishRefreshSessionRequestV2.ResponseBody>{

  public FinishRefreshSessionRequestV2(final AppInstanceExecutorV2<Void, RequestBody, ResponseBody> executor) {
    super(executor);
  }

  /**
   * Both arguments are copied into the body as given, with no null or empty check here.
   */
  public Response<ResponseBody> finishRefreshSession(String requestId, String signedAppInstanceChallenge) throws ApiException {
    RequestBody requestBody = new RequestBody();
    requestBody.requestId = requestId;
    requestBody.signedAppInstanceChallenge = signedAppInstanceChallenge;

    RequestContext<RequestBody> requestContext = RequestContext.of(requestBody);
    return this.send(requestContext);
  }

  public static class ResponseBody extends AppInstanceExecutorV2.ResponseBody {
    public String mwsSessionId;
  }

  public static class RequestBody extends AppInstanceExecutorV2.RequestBody {
    public String requestId;
    public String signedAppInstanceChallenge;
  }
}
