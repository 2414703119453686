/*
 * Wraps a request id and an auth dialog and reads the dialog's fields on each call, with no
 * copies, so the screen sees the dialog's own map and buttons.
 */
package biometricauth;

import java.util.Map;

import auth.dialog.DialogButton;
import auth.model.AlertDialogCreator;

/**
 * One pending 3-D Secure authentication as the approval screen shows it: the id of the request
 * and the SDK's auth dialog (title, text, its info fields and up to three
 * actions). Written from its callers, BiometricAuthPresenter (which builds it) and AuthActivity
 * (which reads it).
 *
 * <p>The SDK's auth dialog carries no service name, card info, card brand or info message, so those read null
 * and the screen leaves them out.
 */
public final class AuthRequestModel {

    private final String requestId;
    /**
     * Must not be null: every dialog getter dereferences it without a check.
     */
    private final AlertDialogCreator challenge;

    public AuthRequestModel(String requestId, AlertDialogCreator challenge) {
        this.requestId = requestId;
        this.challenge = challenge;
    }

    /** The id the presenter created for this request. */
    public String getRequestId() {
        return requestId;
    }

    /** The name of the service asking; the SDK's auth dialog names none. */
    public String getServiceName() {
        return null;
    }

    public String getTitle() {
        return challenge.title;
    }

    public String getDescription() {
        return challenge.text;
    }

    /** The auth's info fields, by name, in the order the SDK gives them. */
    @SuppressWarnings("unchecked")
    public Map<String, String> getKeyValues() {
        // The cast checks nothing, so an entry that is not a String fails with ClassCastException
        // only where it is read.
        return (Map<String, String>) challenge.infoFields;
    }

    public DialogButton getPositiveAction() {
        // Null when the dialog has no positive button, and likewise for the neutral and negative
        // getters.
        return challenge.positiveButton;
    }

    public DialogButton getNeutralAction() {
        return challenge.neutralButton;
    }

    public DialogButton getNegativeAction() {
        return challenge.negativeButton;
    }

    /** A notice about the card; the SDK's auth dialog has none. */
    public String getCardInfo() {
        return null;
    }

    /** The card's scheme; the SDK's auth dialog names none. */
    public CardBrand getCardBrand() {
        return null;
    }

    /** A page to open once the authentication is done; the SDK's auth dialog names none. */
    public String getInfoMessage() {
        return null;
    }

    /** The card schemes whose logo the screen shows. */
    public enum CardBrand {
        MASTERCARD,
        VISA
    }
}
