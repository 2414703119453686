/*
 * Relays card events to registered ThreeDsCardViewCallbacks observers. As an EntityObserver it
 * receives card-ID notifications and passes them through BaseSubject's notifyObservers.
 * notifyChanged becomes onCardRefreshed, and invalidate becomes onCardSyncStateChanged.
 */
package app.threeds3;

import observer.BaseSubject;

import app.entity.EntityObserver;

import threeds.card.ThreeDsCardView;

public final class ThreeDsCardNotifier extends BaseSubject<ThreeDsCardView.ThreeDsCardViewCallbacks> implements ThreeDsCardView, EntityObserver<String> {

    /**
     * A refreshed card is reported to the observers as onCardRefreshed.
     */
    private static void notifyCardRefreshed(String cardId,
                                           ThreeDsCardViewCallbacks threeDsCardViewCallbacks) {
        threeDsCardViewCallbacks.onCardRefreshed(cardId);
    }

    /**
     * An invalidated sync state is reported to the observers as onCardSyncStateChanged.
     */
    private static void notifySyncStateChanged(String cardId,
                                           ThreeDsCardViewCallbacks threeDsCardViewCallbacks) {
        threeDsCardViewCallbacks.onCardSyncStateChanged(cardId);
    }

    @Override
    public void notifyChanged(String cardId) {
        // The lambda captures cardId, so each callback that notifyObservers runs gets the ID
        // passed in here.
        this.notifyObservers(callbacks -> notifyCardRefreshed(cardId, callbacks));
    }

    @Override
    public void invalidate(String cardId) {
        // Invalidation reports only a sync-state change, never a refresh, so observers can tell
        // the two events apart.
        this.notifyObservers(callbacks -> notifySyncStateChanged(cardId, callbacks));
    }

}
