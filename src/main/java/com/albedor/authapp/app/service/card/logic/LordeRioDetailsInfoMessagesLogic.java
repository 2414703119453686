/*
 * Reads and changes a card's info-message setting through CustomCallService, using the
 * "cardDetails" target with a fresh random UUID on each call. Each method serialises a private
 * payload class to a JSON tree with Gson, sends it, and reads the boolean infoMessageStatus back
 * from the reply payload. A reply without a payload becomes a ControlledException: a
 * server-failure error for the update and a timeout error for the read. Both methods take the
 * sessionId from the caller, as returned by LordeRioDetailsSessionProviderLogic.createSession.
 */
package com.albedor.authapp.app.service.card.logic;

import com.google.gson.Gson;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.ControlledException;
import app.headers.ResponseBody2;
import app.response2.CustomResponseV2;
import app.sid.error.SidError;
import com.albedor.tpmw.mws.v2.custom.CustomCallService;
import app.bridge2.InfoMessages;

/**
 * SID implementation of the {@link InfoMessages}.
 */
public class LordeRioDetailsInfoMessagesLogic implements InfoMessages {

  private final Logger logger = LoggerFactory.getLogger(getClass());

  private final CustomCallService client;

  /**
   * Creates an instance.
   *
   * @param client client for making calls
   */
  public LordeRioDetailsInfoMessagesLogic(CustomCallService client) {
    this.client = client;
  }

  @Override
  public boolean updateInfoMessages(boolean status, String sessionId) throws ControlledException {
    // One Gson instance per call both serialises the request and parses the reply.
    Gson cardDetailsInfoMessagesJson = new Gson();

    // Operation "updateInfoMessages". The payload carries the session id and the requested status
    // under the keys sessionId and infoMessageStatus.
    CustomResponseV2 response = client.execute(
        "updateInfoMessages",
        "cardDetails",
        UUID.randomUUID().toString(),
        cardDetailsInfoMessagesJson.toJsonTree(new UpdateInfoMessagesRequestPayload(sessionId, status))
    );
    // A missing payload is treated as an error rather than as a false status.
    if (response.getPayload() == null) {
      logger.debug("The payload is missing for the finish info messages request. Response body: '{}'", response);
      throw ControlledException.builder(SidError.sidErrorServerFailure()).build();
    }
    // Returns the status echoed by the server. If the payload lacks infoMessageStatus, Gson leaves
    // the boolean at false.
    return ResponsePayload.getInfoMessageStatus(
        cardDetailsInfoMessagesJson.fromJson(response.getPayload(), ResponsePayload.class)
    );
  }

  @Override
  public boolean getInfoMessages(String sessionId) throws ControlledException {
    Gson cardDetailsInfoMessagesJson = new Gson();

    CustomResponseV2 response = client.execute(
        "getInfoMessages",
        "cardDetails",
        UUID.randomUUID().toString(),
        cardDetailsInfoMessagesJson.toJsonTree(new GetInfoMessagesRequestPayload(sessionId))
    );
    if (response.getPayload() == null) {
      logger.debug("The payload is missing for the start info messages request. Response body: '{}'", response);
      // Unlike the update path, a missing payload here maps to a timeout error.
      throw ControlledException.builder(SidError.sidErrorTimeout()).build();
    }
    // As with the update, an absent infoMessageStatus key reads as false.
    return ResponsePayload.getInfoMessageStatus(
        cardDetailsInfoMessagesJson.fromJson(response.getPayload(), ResponsePayload.class)
    );
  }

  /**
   * Gson uses field names as JSON keys, so renaming a field changes the request sent.
   */
  private static class GetInfoMessagesRequestPayload implements ResponseBody2 {
    private String sessionId;

    public GetInfoMessagesRequestPayload(String sessionId) {
      this.sessionId = sessionId;
    }
  }

  private static class UpdateInfoMessagesRequestPayload implements ResponseBody2 {

    private String sessionId;
    private boolean infoMessageStatus;

    public UpdateInfoMessagesRequestPayload(String sessionId, boolean status) {
      this.sessionId = sessionId;
      this.infoMessageStatus = status;
    }
  }

  /**
   * Only infoMessageStatus is read from the reply. Other keys in the payload are ignored by Gson.
   */
  private static class ResponsePayload implements ResponseBody2 {
    private boolean infoMessageStatus;

    static boolean getInfoMessageStatus(ResponsePayload payload) {
      return payload.infoMessageStatus;
    }
  }
}
