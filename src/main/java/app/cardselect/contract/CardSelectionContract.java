/*
 * Declares the two sides of the card selection screen. The presenter is given its view, started,
 * and later destroyed. The view receives exactly one of the outcomes: cards, a default flow, an
 * error, or a cancellation.
 */
package app.cardselect.contract;

import com.albedor.authapp.app.service.card.LordeRio;

import java.util.List;

import app.errors2.ControlledException;

/**
 * The card selection screen (CardSelectionActivity) and the presenter that loads the user's cards
 * for it. Written from its caller CardSelectionActivity.
 */
public interface CardSelectionContract {

    interface View {

        /**
         * The cards were loaded; onlyOnCard is true when there is exactly one.
         */
        void onCardsLoaded(List<LordeRio> cards, boolean onlyOnCard);

        /**
         * No card to choose from: the screen goes on with its default flow.
         */
        void openDefaultFlow();

        /**
         * Receives the controlled failure raised while loading the cards.
         */
        void onError(ControlledException e);

        /**
         * The loading was given up before it ended.
         */
        void onCancelled();
    }

    interface Presenter {

        /**
         * Attaches the view that later outcomes are delivered to; it must come before start.
         */
        void create(View view);

        void start();

        /**
         * Ends the presenter; after this no outcome reaches the view.
         */
        void destroy();
    }
}
