/*
 * Starts an OTP authentication. startOtpAuth copies the original request id and use case from the
 * AuthContext into an otherwise empty RequestBody and returns the Response from the inherited
 * execute method. validateResponse is not overridden, so target and appInstanceChallenge reach the
 * caller without checks made in this class.
 */
package com.albedor.tpmw.mws.v2.authentication.otp;

import com.albedor.tpmw.authentication.model.AuthContext;
import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

public class StartOtpAuthRequestV2 extends Request<Void, StartOtpAuthRequestV2.RequestBody,
    StartOtpAuthRequestV2.ResponseBody> {

  /**
   * Initializes the request.
   *
   * @param endpoint An API endpoint.
   */
  public StartOtpAuthRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {

  }

  /**
   * Adds target and appInstanceChallenge to the inherited response fields. Unlike the push and
   * selection start requests, nothing here requires either field to be present.
   */
  public static class ResponseBody extends SessionExecutorV2.ResponseBody {

    public String target;

    public String appInstanceChallenge;
  }

  public Response<ResponseBody> startOtpAuth(AuthContext original) throws ApiException {
    final StartOtpAuthRequestV2.RequestBody requestBody = new StartOtpAuthRequestV2.RequestBody();
    requestBody.originalRequestId = original.getOriginalRequestId();
    requestBody.originalUseCase = original.getOriginalUseCase();
    return execute(Request.RequestContext.of(requestBody));
  }
}
