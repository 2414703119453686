package com.albedor.tpmw.mws.v2.threeds.registration;

import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.RequestExecutor;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import d.c.b.w.c_2;

/**
 * Finishes the 3-D Secure registration process.
 */
public class Finish3dsRegistrationRequestV2
    extends Request<Void, Finish3dsRegistrationRequestV2.RequestBody, Finish3dsRegistrationRequestV2.ResponseBody> {
  /**
   * No response validation is added, so a successful finish is judged only by the base request.
   */
  public Finish3dsRegistrationRequestV2(
      RequestExecutor<Void, RequestBody, ResponseBody> requestExecutor) {
    super(requestExecutor);
  }

  /**
   * Completes 3-D Secure registration without the need to refer to PIN encryption challenge (see
   * {@link Start3dsRegistrationRequestV2#startCardRegistration(String, String)}).
   *
   * @param requestId             id of the 3DS registration process.
   * @param selectedThreeDsAuthMethod {@link MwsAuthMethod} selected by the user from the selection returned from
   *                              startCardRegistration endpoint
   * @throws ApiException if a network or processing error occurs
   */
  public Response<ResponseBody> finishRegistration(
      String requestId,
      MwsAuthMethod selectedThreeDsAuthMethod) throws ApiException {
    RequestBody requestBody = new RequestBody();
    requestBody.requestId = requestId;
    requestBody.selectedThreeDsAuthMethod = selectedThreeDsAuthMethod;
    // The encrypted pin is left null here, which is what distinguishes this call from the PIN
    // variant.
    return execute(RequestContext.of(requestBody));
  }

  /**
   * Completes 3-D Secure registration using PIN encryption and check it towards the backend
   *
   * @param requestId                      id of the 3DS registration process.
   * @param selectedThreeDsAuthMethod              {@link MwsAuthMethod} selected by the user from the selection returned
   *                                       from startCardRegistration endpoint
   * @param pinEncryptedWithChallengeAsPayload encoded PIN to be verified by the backend
   * @throws ApiException if a network or processing error occurs
   */
  public Response<ResponseBody> finishRegistrationWithPin(
      String requestId,
      MwsAuthMethod selectedThreeDsAuthMethod,
      String pinEncryptedWithChallengeAsPayload
  ) throws ApiException {
    // Both finish methods build the same body; this one also fills the pin field, so the auth
    // method should be one that needed the pin challenge from the start step.
    RequestBody requestBody = new RequestBody();
    requestBody.requestId = requestId;
    requestBody.selectedThreeDsAuthMethod = selectedThreeDsAuthMethod;
    requestBody.encryptedPin = pinEncryptedWithChallengeAsPayload;
    return execute(RequestContext.of(requestBody));
  }

  /**
   * The finish response carries no fields beyond the shared session ones and is not validated
   * further here.
   */
  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
  }

  /**
   * The same body serves both finish paths; encryptedPin is serialized under the name "pin".
   */
  public static class RequestBody extends SessionExecutorV2.RequestBody {
    /**
     * Request id.
     */
    public String requestId;

    /**
     * Selected authentication method.
     */
    public MwsAuthMethod selectedThreeDsAuthMethod;

    /**
     * Encoded PIN to be verified by backend.
     */
    @c_2("pin")
    public String encryptedPin;
  }

}
