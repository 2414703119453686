/*
 * A plain immutable holder: the constructor stores each argument as given, with no null checks or
 * copies, so the infoFields map is shared with whoever built it.
 */
package auth.model;

import java.util.Map;

import auth.dialog.DialogButton;

/**
 * The data of one auth dialog: id, title, text, the info fields in order, and up to three buttons
 * (a missing one is null).
 */
public final class AlertDialogCreator {
    public final String id;
    public final String title;
    public final String text;
    /**
     * A raw Map; readers cast it, as AuthRequestModel.getKeyValues does to Map<String, String>.
     */
    public final Map infoFields;
    public final DialogButton positiveButton;
    public final DialogButton negativeButton;
    public final DialogButton neutralButton;

    public AlertDialogCreator(String id, String title, String text, Map infoFields,
            DialogButton positiveButton, DialogButton negativeButton, DialogButton neutralButton) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.infoFields = infoFields;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
    }
}
