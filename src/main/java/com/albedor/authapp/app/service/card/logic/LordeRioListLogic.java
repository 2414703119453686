/*
 * Downloads the user's masked cards and reports them to CardDetailsDeps. It sends the emCertId
 * from EmCertIdProvider to the "masked" operation on "cards" and parses the reply into SidCards.
 * Each card must have a non-blank maskedPan and cardId, otherwise the whole load throws. A missing
 * payload or a null card list yields an empty list, which is still passed to
 * saveSupportedCardsFlag and returned.
 */
package com.albedor.authapp.app.service.card.logic;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.albedor.authapp.app.service.card.LordeRio;
import com.albedor.authapp.app.service.card.SidCards;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.support.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.ControlledException;
import app.response2.CustomResponseV2;
import app.sid.error.SidError;
import com.albedor.tpmw.mws.v2.custom.CustomCallService;
import app.provider3.EmCertIdProvider;
import app.bridge2.CardDetailsLogic;
import app.events3.CardDetailsDeps;

/**
 * SID implementation of the {@link CardDetailsLogic}.
 */
public final class LordeRioListLogic implements CardDetailsLogic {

  private final Logger logger = LoggerFactory.getLogger(LordeRioListLogic.class);

  private final CustomCallService client;
  private final EmCertIdProvider certificateSource;
  private final CardDetailsDeps cardsListener;

  public LordeRioListLogic(CustomCallService client,
                          EmCertIdProvider certificateSource,
                          CardDetailsDeps cardsListener) {
    this.client = client;
    this.certificateSource = certificateSource;
    this.cardsListener = cardsListener;
  }

  @Override
  public List loadCards() throws ControlledException {
    // A raw List that holds LordeRio entries in server order.
    List cards = new ArrayList();
    JsonObject maskedCardData = new JsonObject();
    // The certificate id is the only request field.
    maskedCardData.addProperty("emCertId", certificateSource.get().getEmCertId());

    CustomResponseV2 response = client.execute(
        "masked",
        "cards",
        UUID.randomUUID().toString(),
        maskedCardData
    );
    if (response.getPayload() != null) {
      Gson json = new Gson();
      SidCards sidCards = json.fromJson(response.getPayload(), SidCards.class);
      if (sidCards.cards != null) {
        for (LordeRio card : sidCards.cards) {
          // maskedPan is checked before cardId, so a card missing both fails with the
          // invalid-input error. Any failure aborts the loop, so no partial list is returned and
          // saveSupportedCardsFlag is skipped.
          validateMaskedPan(card);
          validateCardId(card);

          cards.add(card);
        }
      }
      logger.debug("Downloaded cards: '{}'", sidCards);
    } else {
      logger.debug("No cards available in the response. Response body: '{}'", response);
    }

    // Reached for an empty list as well, for example when the reply had no payload.
    cardsListener.saveSupportedCardsFlag(cards);

    return cards;
  }

  /**
   * A null or blank cardId gives the unknown error.
   */
  private void validateCardId(LordeRio card) throws ControlledException {
    if (StringUtils.isNullOrBlank(card.cardId)) {
      throw ControlledException.builder(SidError.sidErrorUnknown()).build();
    }
  }

  /**
   * A null or blank maskedPan gives the invalid-input error.
   */
  private void validateMaskedPan(LordeRio card) throws ControlledException {
    if (StringUtils.isNullOrBlank(card.maskedPan)) {
      throw ControlledException.builder(SidError.sidErrorInvalidInput()).build();
    }
  }
}
