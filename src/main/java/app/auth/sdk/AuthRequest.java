package app.auth.sdk;

import java.util.List;

/**
 * A pending authentication as exposed to the app.
 */
public interface AuthRequest {
    long getTimestamp();

    String getMessage();

    DeliveryMode getDeliveryMode();

    AuthSession getDetails();

    String getSummary();

    String getDescription();

    String getTitle();

    List getOptions();

    List getActions();
}
