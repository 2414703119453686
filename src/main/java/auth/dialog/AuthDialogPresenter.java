/*
 * Observers receive showAuth with a title and text; hasPendingResult lets a caller check first,
 * since takePendingResult clears the dialog it returns.
 */
package auth.dialog;

import auth.model.AlertDialogCreator;
import observer.Subject;

/**
 * Holds the auth dialog waiting to be shown and tells its observers when one arrives.
 */
public interface AuthDialogPresenter extends Subject<AuthDialogPresenter.Observer> {

    void submitQrCode(String qrCodePayload);

    boolean hasPendingResult();

    /**
     * Returns the pending dialog and clears it.
     */
    AlertDialogCreator takePendingResult();

    interface Observer {
        void showAuth(String title, String text);
    }
}
