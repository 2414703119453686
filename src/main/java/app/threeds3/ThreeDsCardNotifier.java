package app.threeds3;

import observer.BaseSubject;

import app.entity.EntityObserver;

import threeds.card.ThreeDsCardView;

/**
 * Turns entity observer events into callbacks to the registered card view observers.
 */
public final class ThreeDsCardNotifier extends BaseSubject<ThreeDsCardView.ThreeDsCardViewCallbacks> implements ThreeDsCardView, EntityObserver {

    /**
     * A state change is reported to the observers as onCardDeleted.
     */
    private static void notifyStateChanged(String cardId,
                                           ThreeDsCardViewCallbacks threeDsCardViewCallbacks) {
        threeDsCardViewCallbacks.onCardDeleted(cardId);
    }

    /**
     * A state removal is reported to the observers as onCardSelected.
     */
    private static void notifyStateRemoved(String cardId,
                                           ThreeDsCardViewCallbacks threeDsCardViewCallbacks) {
        threeDsCardViewCallbacks.onCardSelected(cardId);
    }

    /**
     * Every registered observer is called with the card id.
     */
    @Override
    public void onStateAdded(String cardId) {
        this.notifyObservers(callbacks -> notifyStateChanged(cardId, callbacks));
    }

    @Override
    public void onStateRemoved(String cardId) {
        this.notifyObservers(callbacks -> notifyStateRemoved(cardId, callbacks));
    }

}
