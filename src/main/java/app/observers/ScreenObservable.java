package app.observers;

import observer.Subject;

/**
 * Observable listener that emits screen events
 */
public interface ScreenObservable extends Subject<ScreenObservable.ScreenListener> {

    /**
     * Listener for screen events
     */
    interface ScreenListener {

        /**
         * Emitted when the screen is shown.
         */
        void onShown();

        /**
         * Emitted when the screen is hidden.
         */
        void onHidden();

    }

}
