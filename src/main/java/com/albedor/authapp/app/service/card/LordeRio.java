/*
 * Holds one card entry as Gson fills it from the card list response in LordeRioListLogic.
 * processor() turns an absent processor into UNKNOWN, so callers can branch on it without a null
 * check.
 */
package com.albedor.authapp.app.service.card;

import app.headers.ResponseBody2;

/**
 * SID card data.
 */
public class LordeRio implements ResponseBody2 {

    public int organizationId;

    public String maskedPan;
    public boolean trustedMerchantsOptionEnabled;
    public boolean infoMessageOptionEnabled;

    public String cardId;

    private CardProcessor processor;

    public CardProcessor processor() {
        // A null field, for example when the JSON omits it, is reported as UNKNOWN.
        return processor == null ? CardProcessor.UNKNOWN : processor;
    }

    public void processor(CardProcessor processor) {
        this.processor = processor;
    }

    /**
     * The card processor.
     */
    public enum CardProcessor implements ResponseBody2 {

        FDD,
        PCS,
        FIG_PCS,
        FIG_BCS,
        UNKNOWN,
    }
}
