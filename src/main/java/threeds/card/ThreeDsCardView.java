package threeds.card;

import observer.Subject;

/**
 * Observers get card refreshes and sync state changes by card id.
 */
public interface ThreeDsCardView extends Subject<ThreeDsCardView.ThreeDsCardViewCallbacks> {
  interface ThreeDsCardViewCallbacks {
    void onCardSyncStateChanged(String cardId);

    void onCardRefreshed(String cardId);
  }
}
