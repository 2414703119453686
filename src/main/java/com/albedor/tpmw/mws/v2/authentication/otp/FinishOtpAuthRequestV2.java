/*
 * Finishes an OTP authentication. finishOtpAuth copies the code, the request id, the signed
 * app-instance challenge and the original use case and request id from the AuthContext into a
 * RequestBody, then hands it to the inherited finish method. Any ApiException thrown there is
 * remapped by its numeric code to one of three narrower failures, each keeping the caught
 * exception as its cause. Exceptions with other codes are rethrown unchanged.
 */
package com.albedor.tpmw.mws.v2.authentication.otp;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.error.AuthErrors;
import com.albedor.tpmw.authentication.model.AuthContext;
import com.albedor.tpmw.authentication.model.AuthOutcome;
import com.albedor.tpmw.authentication.failure.AuthFailures;
import com.albedor.tpmw.core.common.attribute.Attribute;
import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.FinishAuthRequestV2;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

public class FinishOtpAuthRequestV2 extends FinishAuthRequestV2<Void, FinishOtpAuthRequestV2.RequestBody, FinishOtpAuthRequestV2.ResponseBody> {

  /**
   * Initializes the request.
   *
   * @param endpoint An API endpoint.
   */
  public FinishOtpAuthRequestV2(
      Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {

    public String otp;

    public String requestId;

    public String signedAppInstanceChallenge;
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {

  }

  /**
   * Takes the identifier from the caught exception's details, not the request id the caller passed
   * in. If a retriesRemaining attribute is present, its value is parsed as an int, so "2" yields
   * withRetriesRemaining(identifier, 2). A non-numeric value makes Integer.parseInt throw
   * NumberFormatException rather than an ApiException. Without the attribute, the failure carries
   * no retry count.
   */
  private ApiException invalidOtpFailure(ApiException e) {
    String requestId = e.getDetails().getIdentifier();
    Optional<Attribute> retriesAttribute = e.getDetails().getAttributes().getAttribute("retriesRemaining");
    return ApiException.builder(retriesAttribute.isPresent()
                                ? AuthFailures.withRetriesRemaining(requestId, Integer.parseInt(retriesAttribute.get().getValue()))
                                : AuthFailures.withoutRetryCount(requestId))
                       .message("The provided otp was invalid.")
                       .cause(e)
                       .build();
  }

  /**
   * Reports exactly one retry remaining and ignores any retriesRemaining attribute on the caught
   * exception.
   */
  private ApiException lastAttemptFailure(ApiException e) {
    return ApiException.builder(AuthFailures.withRetriesRemaining(e.getDetails().getIdentifier(), 1))
                       .message("The provided otp was invalid. Only one attempt is left.")
                       .cause(e)
                       .build();
  }

  /**
   * Unlike the two invalid-OTP builders, this one carries no request identifier, and its reason
   * comes from AuthErrors.timeoutReason().
   */
  private static ApiException timeoutFailure(ApiException e) {
    return ApiException.builder(AuthErrors.timeoutReason())
                       .message("The OTP is no longer valid because a timeout has passed.")
                       .cause(e)
                       .build();
  }

  public AuthOutcome finishOtpAuth(String otp,
                                   String signedAppInstanceChallenge,
                                   AuthContext original,
                                   String requestId)
      throws ApiException {
    final FinishOtpAuthRequestV2.RequestBody requestBody = new FinishOtpAuthRequestV2.RequestBody();
    requestBody.otp = otp;
    requestBody.requestId = requestId;
    requestBody.signedAppInstanceChallenge = signedAppInstanceChallenge;
    requestBody.originalUseCase = original.getOriginalUseCase();
    requestBody.originalRequestId = original.getOriginalRequestId();
    try {
      return finish(Request.RequestContext.of(requestBody));
    } catch (ApiException e) {
      // Codes 2002, 2301 and 3007 share the invalid-OTP mapping, 3005 gives the one-attempt-left
      // failure and 2303 gives the timeout. For example, an exception with code 3005 is rethrown
      // as withRetriesRemaining(identifier, 1), with the original exception kept as its cause.
      switch (e.getCode()) {
        case 2002:
        case 2301:
        case 3007:
          throw invalidOtpFailure(e);
        case 3005:
          throw lastAttemptFailure(e);
        case 2303:
          throw timeoutFailure(e);
        default:
          throw e;
      }
    }
  }
}
