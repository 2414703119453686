package com.albedor.tpmw.mws.v2.threeds.registration;

import com.google.common.collect.FluentIterable;
import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Checks;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.RequestExecutor;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import d.c.b.w.c_2;

import java.util.Set;

/**
 * Starts the 3-D Secure registration process.
 */
public class Start3dsRegistrationRequestV2
    extends Request<Void, Start3dsRegistrationRequestV2.RequestBody, Start3dsRegistrationRequestV2.ResponseBody> {
  public Start3dsRegistrationRequestV2(
      RequestExecutor<Void, RequestBody, ResponseBody> requestExecutor) {
    super(requestExecutor);
  }

  /**
   * Kept private so the entity type is fixed by the public entry points; only payment cards are
   * exposed.
   */
  private Response<ResponseBody> startRegistration(
      String appInstanceId,
      String entityId,
      MwsEntityIdType entityIdType) throws ApiException {
    RequestBody requestBody = new RequestBody();
    requestBody.thirdPartyAppInstanceId = appInstanceId;
    requestBody.entityId = entityId;
    requestBody.entityIdType = entityIdType;
    return execute(RequestContext.of(requestBody));
  }

  @Override
  protected void validateResponse(
      Response<ResponseBody> response) throws ApiException {
    super.validateResponse(response);

    ResponseBody body = response.getBody();
    Checks.requireNotNull(body.requestId, "requestId");
    // The method set must be non-empty, since finishing needs one of these methods to be chosen.
    Checks.requireNotEmpty(body.threeDsAuthMethods, "threeDsAuthMethods");
    // A PIN based method needs the challenge to encrypt the PIN with
    if (FluentIterable.from(body.threeDsAuthMethods).anyMatch(method ->
        MwsAuthMethod.BIOMETRIC_AND_PIN.equals(method)
            || MwsAuthMethod.PIN.equals(method))) {
      // Only required when a PIN-based method is offered; for other methods the challenge may be
      // null.
      Checks.requireNotNull(body.pinEncryptionChallenge, "pinEncryptionChallenge");
    }
  }

  /**
   * Start card registration process.
   *
   * @param appInstanceId      id of the app instance.
   * @param dataDrivenId       id of the payment card.
   * @throws ApiException if a network or processing error occurs
   */
  public Response<ResponseBody> startCardRegistration(
      String appInstanceId,
      String dataDrivenId) throws ApiException {
    // The data driven id is sent as the entity id with type PAYMENTCARD.
    return startRegistration(appInstanceId, dataDrivenId, MwsEntityIdType.PAYMENTCARD);
  }

  /**
   * The challenge is read from the "encryptionChallenge" field of the response.
   */
  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    /**
     * PIN encryption challenge.
     */
    @c_2("encryptionChallenge")
    public String pinEncryptionChallenge;

    /**
     * Set of authentication methods available to the user.
     */
    public Set<MwsAuthMethod> threeDsAuthMethods;
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
    /**
     * Entity id used for the preparation of authentication.
     */
    public String entityId;

    /**
     * Entity id type.
     */
    public MwsEntityIdType entityIdType;

    /**
     * Id of the app instance.
     */
    public String thirdPartyAppInstanceId;
  }
}
