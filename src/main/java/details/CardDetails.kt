package details

/**
 * What the card screens show of one payment card, as MWS lists it (paymentcards/cards): its id,
 * the name the user gave it, scheme, the last digits of its number, expiry and state.
 * Written from its callers (TpmwCardTextView, CardDetailsActivity) and the card_details_* strings.
 */
data class CardDetails(
    val cardId: String,
    val name: String?,
    val scheme: String?,
    val panSuffix: String?,
    val expiry: String?,
    val state: String?
)
