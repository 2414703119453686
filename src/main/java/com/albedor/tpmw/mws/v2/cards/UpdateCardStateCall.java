/*
 * Pairs the request and response bodies for a call that sets a card's state; the request carries a
 * card id and a state string, and the response adds nothing.
 */
package com.albedor.tpmw.mws.v2.cards;

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2;

public interface UpdateCardStateCall {

	final class RequestBody extends MwsRequestBodyV2 {

		private final String cardId;

		private final String cardState;

		/**
		 * Stores both values as given, with no null or format checks.
		 */
		public RequestBody(String cardId, String cardState) {
			super();
			this.cardId = cardId;
			this.cardState = cardState;
		}

		public final String getCardId() {
			return cardId;
		}

		public final String getCardState() {
			return cardState;
		}
	}

	final class ResponseBody extends MwsResponseBodyV2 {

	}
}
