package app.threeds3;

import observer.BaseSubject;

import app.entity.EntityObserver;

import threeds.card.ThreeDsCardView;

/**
 * Turns entity observer events into callbacks to the registered card view observers.
 */
public final class ThreeDsCardNotifier extends BaseSubject<ThreeDsCardView.ThreeDsCardViewCallbacks> implements ThreeDsCardView, EntityObserver<String> {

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
    public void notifyChanged(String cardId) {
        this.notifyObservers(callbacks -> notifyStateChanged(cardId, (ThreeDsCardViewCallbacks) callbacks));
    }

    @Override
    public void invalidate(String cardId) {
        this.notifyObservers(callbacks -> notifyStateRemoved(cardId, (ThreeDsCardViewCallbacks) callbacks));
    }

}
