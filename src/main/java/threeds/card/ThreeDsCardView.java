package threeds.card;

import observer.Subject;

/**
 * Observers get card selection and deletion by card id.
 */
public interface ThreeDsCardView extends Subject<ThreeDsCardView.ThreeDsCardViewCallbacks> {
  interface ThreeDsCardViewCallbacks {
    void onCardSelected(String cardId);

    void onCardDeleted(String cardId);
  }
}
