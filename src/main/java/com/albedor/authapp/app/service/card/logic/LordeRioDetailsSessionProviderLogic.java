/*
 * Opens a card-details session on the server and returns its id, which the info-message and
 * merchant-whitelist classes pass along with their calls. It sends cardId and organizationId under
 * the "cardDetails" target with a fresh UUID. A reply without a payload gives a not-found error. A
 * payload with a null or blank sessionId gives a limit-exceeded error.
 */
package com.albedor.authapp.app.service.card.logic;

import com.google.gson.Gson;

import java.util.UUID;

import app.support.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.ControlledException;
import app.headers.ResponseBody2;
import app.response2.CustomResponseV2;
import app.sid.error.SidError;
import com.albedor.tpmw.mws.v2.custom.CustomCallService;
import app.bridge2.SessionProvider;

/**
 * SID implementation of {@link SessionProvider}.
 */
public class LordeRioDetailsSessionProviderLogic implements SessionProvider {
  private final Logger logger = LoggerFactory.getLogger(getClass());

  private final CustomCallService client;

  /**
   * Creates an instance.
   *
   * @param client client for making calls
   */
  public LordeRioDetailsSessionProviderLogic(CustomCallService client) {
    this.client = client;
  }

  @Override
  public String createSession(String cardId, int organizationId) throws ControlledException {
    Gson cardDetailsSessionProviderJson = new Gson();

    CustomResponseV2 response = client.execute(
        "createSession",
        "cardDetails",
        UUID.randomUUID().toString(),
        cardDetailsSessionProviderJson.toJsonTree(new RequestPayload(cardId, organizationId))
    );
    // A missing payload is reported as not found.
    if (response.getPayload() == null) {
      logger.debug("The payload is missing for the session creation of the card details. Response body: '{}'", response);
      throw ControlledException.builder(SidError.sidErrorNotFound()).build();
    }
    String sessionId = ResponsePayload.getSessionId(
        cardDetailsSessionProviderJson.fromJson(response.getPayload(), ResponsePayload.class)
    );
    // Covers both a missing sessionId key (null after parsing) and an empty or whitespace-only
    // value.
    if (StringUtils.isNullOrBlank(sessionId)) {
      throw ControlledException.builder(SidError.sidErrorLimitExceeded()).build();
    }
    return sessionId;
  }

  /**
   * The field names cardId and organizationId become the JSON keys sent.
   */
  private static class RequestPayload implements ResponseBody2 {

    private String cardId;
    private int organizationId;

    private RequestPayload(String cardId, int organizationId) {
      this.cardId = cardId;
      this.organizationId = organizationId;
    }
  }

  private static class ResponsePayload implements ResponseBody2 {

    private String sessionId;

    static String getSessionId(ResponsePayload payload) {
      return payload.sessionId;
    }
  }
}
