/*
 * Declares the bodies for resending an OTP. The request adds only requestId to the inherited
 * session fields, and the response adds a target string. Sending goes through the inherited
 * Request API.
 */
package com.albedor.tpmw.mws.v2.authentication.otp;

import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

public class ResendOtpAuthRequestV2 extends Request<Void, ResendOtpAuthRequestV2.RequestBody, ResendOtpAuthRequestV2.ResponseBody> {

  /**
   * Initializes the request.
   *
   * @param endpoint An API endpoint.
   */
  public ResendOtpAuthRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {

    public String target;
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {

    public String requestId;
  }
}
