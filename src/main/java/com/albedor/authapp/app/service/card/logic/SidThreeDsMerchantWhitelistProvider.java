/*
 * Fetches the merchant whitelist for a card-details session and converts it into a
 * ThreeDsMerchantWhitelist. It sends the sessionId to the "getMerchantWhitelist" operation on
 * "cardDetails" with a fresh UUID. A reply without a payload throws a not-found
 * ControlledException. A missing list key becomes an empty list, and each server entry becomes one
 * Merchant with its name and its dateUpdated turned into a Timestamp through fromMillis. The
 * result keeps the server order and is empty when the server sends no merchants.
 */
package com.albedor.authapp.app.service.card.logic;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import app.errors2.ControlledException;
import app.headers.ResponseBody2;
import app.response2.CustomResponseV2;
import app.sid.error.SidError;
import com.albedor.tpmw.mws.v2.custom.CustomCallService;
import app.time.Timestamp;
import threeds2.MerchantLookup;
import threeds2.ThreeDsMerchantWhitelist;

/**
 * SID implementation of the {@link MerchantLookup}.
 */
public class SidThreeDsMerchantWhitelistProvider implements MerchantLookup {

  private CustomCallService client;

  /**
   * Creates an instance.
   *
   * @param client client for making calls
   */
  public SidThreeDsMerchantWhitelistProvider(CustomCallService client) {
    this.client = client;
  }

  @Override
  public ThreeDsMerchantWhitelist get(String sessionId) throws ControlledException {
    // Merchants are added to this builder inside the loop, and build() runs only after every entry
    // is converted.
    ThreeDsMerchantWhitelist.WhitelistBuilder whitelistBuilder = ThreeDsMerchantWhitelist.builder();
    Gson cardDetailsMerchantWhitelistProviderJson = new Gson();
    RequestPayload requestPayload = new RequestPayload(sessionId);
    CustomResponseV2 response = client.execute(
        "getMerchantWhitelist",
        "cardDetails",
        UUID.randomUUID().toString(),
        cardDetailsMerchantWhitelistProviderJson.toJsonTree(requestPayload)
    );
    if (response.getPayload() == null) {
      throw ControlledException.builder(SidError.sidErrorNotFound()).build();
    } else {
      List<ResponsePayload.Merchant> merchants = ResponsePayload.getMerchantWhitelistData(
          cardDetailsMerchantWhitelistProviderJson.fromJson(response.getPayload(), ResponsePayload.class)
      );
      // A payload without merchantWhitelistData parses to null, and that case is handled as an
      // empty list.
      if (merchants == null) {
        merchants = Collections.emptyList();
      }
      for (ResponsePayload.Merchant merchant : merchants) {
        whitelistBuilder.addMerchant(ThreeDsMerchantWhitelist.Merchant.builder()
            .setName(ResponsePayload.Merchant.getMerchantName(merchant))
            .setDateUpdated(Timestamp.fromMillis(ResponsePayload.Merchant.getDateUpdated(merchant)))
            .build());
      }
    }

    return whitelistBuilder.build();
  }

  private static class RequestPayload implements ResponseBody2 {

    private String sessionId;

    private RequestPayload(String sessionId) {
      this.sessionId = sessionId;
    }
  }

  private static class ResponsePayload implements ResponseBody2 {

    /**
     * The JSON key merchantWhitelistData is also the key that SidThreeDsMerchantWhitelistUpdater
     * sends.
     */
    private List<Merchant> merchantWhitelistData;

    static List getMerchantWhitelistData(ResponsePayload payload) {
      return payload.merchantWhitelistData;
    }

    private static class Merchant implements ResponseBody2 {

      private String merchantName;
      private Long dateUpdated;

      static Long getDateUpdated(Merchant merchant) {
        return merchant.dateUpdated;
      }

      static String getMerchantName(Merchant merchant) {
        return merchant.merchantName;
      }
    }
  }
}
