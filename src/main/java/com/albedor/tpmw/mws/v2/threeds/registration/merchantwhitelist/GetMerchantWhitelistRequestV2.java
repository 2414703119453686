package com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist;

import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Checks;
import com.albedor.tpmw.mws.Entity;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.RequestExecutor;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;
import com.albedor.tpmw.mws.v2.threeds.registration.MwsEntityIdType;

import java.util.List;

/**
 * Returns the merchant whitelist for the given card.
 */
public class GetMerchantWhitelistRequestV2
    extends Request<Void, GetMerchantWhitelistRequestV2.RequestBody, GetMerchantWhitelistRequestV2.ResponseBody> {
  public GetMerchantWhitelistRequestV2(RequestExecutor<Void, RequestBody, ResponseBody> requestExecutor) {
    super(requestExecutor);
  }

  @Override
  protected void validateResponse(
      Response<ResponseBody> response) throws ApiException {
    super.validateResponse(response);
    List<WhitelistedMerchantsForCardResponse> merchants = response.getBody().merchantWhiteListByCardId;
    // Every card entry and every merchant inside it is walked, so one incomplete entry rejects the
    // whole response. An empty list passes.
    Checks.requireNotNull(merchants, "merchantWhiteListByCardId");
    for (WhitelistedMerchantsForCardResponse merchant : merchants) {
      List<WhitelistedMerchantResponse> merchantWhitelist = merchant.merchantWhitelist;
      // A card with no list must still send an empty one; null fails validation.
      Checks.requireNotNull(merchantWhitelist, "merchantWhitelist");
      for (WhitelistedMerchantResponse merchantResponse : merchantWhitelist) {
        Checks.requireNotNull(merchantResponse.merchantName, "merchantName");
        // cardId is not checked, so an entry may come back without it.
        Checks.requireNotNull(merchantResponse.dateUpdated, "dateUpdated");
      }
    }
  }

  /**
   * Get the merchant white list associated with a card.
   *
   * @param cardId id of the card.
   * @return List of whitelisted merchants for the card.
   * @throws ApiException if a network or processing error occurs
   */
  public Response<ResponseBody> getMerchantWhitelist(String cardId) throws ApiException {
    // The card id is passed on unchecked.
    RequestBody requestBody = new RequestBody();
    requestBody.entityId = cardId;
    // The lookup is always by payment card type.
    requestBody.entityIdType = MwsEntityIdType.PAYMENTCARD;

    return execute(RequestContext.of(requestBody));
  }

  public static class WhitelistedMerchantResponse implements Entity {
    /**
     * Timestamp when the whitelist entry was updated.
     */
    public Long dateUpdated;

    /**
     * Merchant name.
     */
    public String merchantName;
  }

  public static class WhitelistedMerchantsForCardResponse implements Entity {
    /**
     * Id of the card.
     */
    public String cardId;

    /**
     * List of included merchants.
     */
    public List<WhitelistedMerchantResponse> merchantWhitelist;
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    /**
     * Response list of {@link WhitelistedMerchantsForCardResponse}.
     */
    public List<WhitelistedMerchantsForCardResponse> merchantWhiteListByCardId;
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
    /**
     * Id type.
     */
    public MwsEntityIdType entityIdType;

    /**
     * Id.
     */
    public String entityId;
  }
}
