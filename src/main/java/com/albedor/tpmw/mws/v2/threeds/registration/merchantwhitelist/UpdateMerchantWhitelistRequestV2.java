package com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist;

import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.RequestExecutor;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import java.util.List;

/**
 * Updates the merchant whitelist related to the given payment card.
 */
public class UpdateMerchantWhitelistRequestV2
    extends Request<Void, UpdateMerchantWhitelistRequestV2.RequestBody, UpdateMerchantWhitelistRequestV2.ResponseBody> {
  public UpdateMerchantWhitelistRequestV2(RequestExecutor<Void, RequestBody, ResponseBody> requestExecutor) {
    super(requestExecutor);
  }

  /**
   * Update the merchant white list associated with a card.
   *
   * @param cardId            the id of the card.
   * @param merchantWhiteList list of whitelisted merchants.
   * @return the update response body
   * @throws ApiException if a network or processing error occurs
   */
  public Response<ResponseBody> updateMerchantWhitelist(
      String cardId,
      List<String> merchantWhiteList) throws ApiException {
    // Unlike the get request, the card is named by cardId with no entity type.
    RequestBody requestRequestBody = new RequestBody();
    requestRequestBody.cardId = cardId;
    // The list is sent as given; nothing here rejects null, empty or duplicate merchant names.
    requestRequestBody.merchantWhitelist = merchantWhiteList;

    return execute(RequestContext.of(requestRequestBody));
  }

  /**
   * No response fields or validation beyond the base are added.
   */
  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
    /**
     * Card id.
     */
    public String cardId;

    /**
     * List of whitelisted merchants.
     */
    public List<String> merchantWhitelist;
  }
}
