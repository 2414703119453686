/*
 * Defines the request and reply shapes for listing cards, and checks each returned card after the
 * inherited response check. The reply body holds a list of Card entities. checkResponse first runs
 * the base check, then passes five fields of every card, each with its name, to
 * Checks.checkResponseBodyField. The request body adds no fields to the session request body.
 */
package com.albedor.tpmw.mws.v2.cards;

import com.albedor.tpmw.core.errors.ApiException;
import com.albedor.tpmw.mws.Checks;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Entity;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import d.c.b.j_2;

import java.util.List;
import java.util.Map;

/**
 * Request for obtaining a list of cards.
 */
public class GetCardsRequestV2 extends Request<Void, GetCardsRequestV2.RequestBody, GetCardsRequestV2.ResponseBody> {

  public GetCardsRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  @Override
  protected void checkResponse(Response<ResponseBody> response) throws ApiException {
    // The inherited check runs before any card is examined, so base validation comes first.
    super.checkResponse(response);
    List<ResponseBody.Card> cards = response.body().cards;
    // A null card list skips the loop entirely, and an empty list runs no checks.
    if (cards != null) {
      for (ResponseBody.Card card : cards) {
        // Only expiry, id, scheme, state and type go through Checks. Fields such as name,
        // panSuffix or cardholderName are never checked here.
        Checks.checkResponseBodyField(card.expiry, "expiry");
        Checks.checkResponseBodyField(card.id, "id");
        Checks.checkResponseBodyField(card.scheme, "scheme");
        Checks.checkResponseBodyField(card.state, "state");
        Checks.checkResponseBodyField(card.type, "type");
      }
    }
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    public List<Card> cards;
    public static class Card implements Entity {
      /**
       * Extra attributes keyed by name, held as j_2 values.
       */
      public Map<String, j_2> additionalInfo;
      public List<String>           cardCapabilities;
      public String                 cardholderName;
      public String expiry;
      /**
       * The unique identifier for the card.
       */
      public String id;
      /**
       * The name of the card.
       */
      public String name;
      public String panSuffix;
      /**
       * The product name of the card.
       */
      public String productName;
      public String scheme;
      public String state;
      public String type;
    }
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
  }
}
