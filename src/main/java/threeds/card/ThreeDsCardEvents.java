/*
 * Declares a card-package interface that adds nothing to AppListener.
 */
package threeds.card;

import app.reset.AppListener;

public interface ThreeDsCardEvents extends AppListener {
}
