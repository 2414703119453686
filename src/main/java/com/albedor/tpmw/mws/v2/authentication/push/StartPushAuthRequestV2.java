/*
 * Starts a push authentication. startPushAuth fills the original request id and use case from the
 * AuthContext and returns the Response from the inherited execute method. validateResponse is
 * overridden so that, after the superclass checks, requestId, appInstanceChallenge, pushId and
 * verificationCode are each passed with a label to h_2.a.
 */
package com.albedor.tpmw.mws.v2.authentication.push;

import com.albedor.tpmw.authentication.model.AuthContext;
import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import d.e.a.c.h_2;

public class StartPushAuthRequestV2 extends Request<Void, StartPushAuthRequestV2.RequestBody,
    StartPushAuthRequestV2.ResponseBody> {

  /**
   * Initializes the request.
   *
   * @param endpoint An API endpoint.
   */
  public StartPushAuthRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {

    public String pushId;

    public String appInstanceChallenge;

    public String verificationCode;
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {

  }

  @Override
  protected void validateResponse(Response<ResponseBody> response) throws ApiException {
    // The superclass validation runs first; if it throws, none of the field checks below run.
    super.validateResponse(response);
    ResponseBody body = response.getBody();
    // The label passed for requestId is "startRequestId" rather than the field name.
    h_2.a(body.requestId, "startRequestId");
    h_2.a(body.appInstanceChallenge, "appInstanceChallenge");
    h_2.a(body.pushId, "pushId");
    h_2.a(body.verificationCode, "verificationCode");
  }

  public Response<ResponseBody> startPushAuth(AuthContext original) throws ApiException {
    final RequestBody requestBody = new RequestBody();
    requestBody.originalRequestId = original.getOriginalRequestId();
    requestBody.originalUseCase = original.getOriginalUseCase();
    return execute(Request.RequestContext.of(requestBody));
  }
}
