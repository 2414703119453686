/*
 * Replaces the merchant whitelist of a card-details session on the server. updateMerchants passes
 * straight to updateWhitelist, which sends the sessionId and the given list to the
 * "updateMerchantWhitelist" operation on "cardDetails" with a fresh UUID. A reply without a
 * payload throws a not-found ControlledException. The payload content is not read otherwise, so
 * success means only that some payload came back.
 */
package com.albedor.authapp.app.service.card.logic;

import com.google.gson.Gson;

import java.util.List;
import java.util.UUID;

import app.errors2.ControlledException;
import app.headers.ResponseBody2;
import app.response2.CustomResponseV2;
import app.sid.error.SidError;
import com.albedor.tpmw.mws.v2.custom.CustomCallService;
import threeds2.WhitelistUpdater;

/**
 * SID implementation of the {@link WhitelistUpdater}.
 */
public class SidThreeDsMerchantWhitelistUpdater implements WhitelistUpdater {

  private final CustomCallService client;

  /**
   * Creates an instance.
   *
   * @param client client for making calls
   */
  public SidThreeDsMerchantWhitelistUpdater(CustomCallService client) {
    this.client = client;
  }

  @Override
  public void updateMerchants(String sessionId, List merchantIds) throws ControlledException {
    updateWhitelist(sessionId, merchantIds);
  }

  private void updateWhitelist(String sessionId, List merchantIds) throws ControlledException {
    Gson cardDetailsMerchantWhitelistUpdaterJson = new Gson();

    // The raw list from updateMerchants is stored as List<String> and serialised element by
    // element.
    RequestPayload merchantWhitelist = new RequestPayload(sessionId, merchantIds);
    CustomResponseV2 response = client.execute(
        "updateMerchantWhitelist",
        "cardDetails",
        UUID.randomUUID().toString(),
        cardDetailsMerchantWhitelistUpdaterJson.toJsonTree(merchantWhitelist)
    );
    // Only the presence of a payload is checked. Its content is ignored.
    if (response.getPayload() == null) {
      throw ControlledException.builder(SidError.sidErrorNotFound()).build();
    }
  }

  private static class RequestPayload implements ResponseBody2 {
    private String sessionId;
    /**
     * Sent under merchantWhitelistData, the same key the whitelist provider reads.
     */
    private List<String> merchantWhitelistData;

    private RequestPayload(String sessionId, List<String> merchantNames) {
      this.sessionId = sessionId;
      this.merchantWhitelistData = merchantNames;
    }
  }

}
