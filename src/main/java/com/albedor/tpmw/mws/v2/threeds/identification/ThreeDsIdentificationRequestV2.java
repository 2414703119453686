package com.albedor.tpmw.mws.v2.threeds.identification;

import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Checks;
import com.albedor.tpmw.mws.Entity;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.RequestExecutor;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

/**
 * Initiates a new identification process whereby the SDK can provide proof of customer identity to obtain a confirmed
 * identity.
 */
public class ThreeDsIdentificationRequestV2 extends Request<
    Void, ThreeDsIdentificationRequestV2.RequestBody, ThreeDsIdentificationRequestV2.ResponseBody> {
  public ThreeDsIdentificationRequestV2(
      RequestExecutor<Void, RequestBody, ResponseBody> requestExecutor) {
    super(requestExecutor);
  }

  @Override
  protected void validateResponse(
      Response<ResponseBody> response) throws ApiException {
    super.validateResponse(response);
    // Only the status is required; cardId may still be null on an accepted response.
    Checks.requireNotNull(response.getBody().identificationStatus, "identificationStatus");
  }

  /**
   * Starts the identification process.
   */
  public Response<ResponseBody> startIdentification() throws ApiException {
    // The request body carries no fields of its own, so every call sends the same content.
    return execute(RequestContext.of(new RequestBody()));
  }

  /**
   * A status other than these two cannot be represented by this enum.
   */
  public enum MwsIdentificationStatus implements Entity {
    /**
     * Identification was successful.
     */
    IDENTITY_CONFIRMED,
    /**
     * Additional input (id code) is needed from the user to complete identification.
     */
    ID_CODE_REQUESTED
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    /**
     * Card id.
     */
    public String cardId;

    public MwsIdentificationStatus identificationStatus;
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
  }
}
