/*
 * Pairs each card id with its registration state, plus the response's additional info, as two
 * values fixed at construction.
 */
package registration;

import java.util.Map;

import app.info.AdditionalInfo;

/**
 * The 3-D Secure registration states of the cards asked for, by card id in the backend's order,
 * with the response's additional info.
 */
public final class RegistrationStateResult {

    /**
     * The getter hands back this very map, so the key order is whatever the given map keeps, and a
     * change to it shows through here.
     */
    private final Map<String, CardRegistrationState> cardStates;
    private final AdditionalInfo additionalInfo;

    public RegistrationStateResult(Map<String, CardRegistrationState> cardStates, AdditionalInfo additionalInfo) {
        this.cardStates = cardStates;
        this.additionalInfo = additionalInfo;
    }

    public Map<String, CardRegistrationState> getCardStates() {
        return cardStates;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }
}
