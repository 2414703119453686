/*
 * Read-only view of one auth request: timestamp, texts, delivery mode, PIN details, options,
 * actions and text fields.
 */
package app.auth.sdk;

import java.util.List;

public interface AuthRequest {
    long getTimestamp();

    String getMessage();

    DeliveryMode getDeliveryMode();

    PinInfo getDetails();

    String getSummary();

    String getDescription();

    String getTitle();

    List getOptions();

    List getActions();

    /** The request's text fields (FormField). */
    List<FormField> getTextBoxes();
}
