/*
 * The presenter is attached to a view, can be told to reload and is destroyed; the view hears
 * about loading the card, its syncs, their failures and a missing card.
 */
package contract;

import app.errors2.ControlledException;
import app.threeds.ui.ThreeDsCardViewModel;

/**
 * The 3-D Secure card settings screen (ThreeDsCardSettingsActivity) and the presenter that loads
 * one card and follows its sync (CardSyncPresenter). Written from those two callers.
 */
public interface CardSettingsContract {

    interface ViewCallback {

        void onLoadingStarted();

        /**
         * Hands the loaded card over as a view model for display.
         */
        void onCardLoaded(ThreeDsCardViewModel card);

        void onLoadError(ControlledException exception);

        /**
         * A sync of the card is running.
         */
        void onReloadStarted();

        /**
         * The last sync of the card failed.
         */
        void onActionError(ControlledException exception);

        void onNotFound();

        /**
         * The card has been synced.
         */
        void showSyncComplete();
    }

    interface Presenter {

        /**
         * Gives the presenter the view it reports to.
         */
        void attach(ViewCallback view);

        /**
         * Forces a sync of the card, even when one is running.
         */
        void reload();

        void destroy();
    }
}
