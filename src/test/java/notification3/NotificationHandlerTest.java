package notification3;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import app.auth.sdk.NotifyEvent;
import observer.BaseSubject;
import org.junit.Test;
import tooltip.TooltipRequest;

/** Server notifications from the SDK reach the observers as tooltips styled by their type. */
public class NotificationHandlerTest {

    @Test
    public void serverNotificationBecomesATooltipOfItsType() {
        BaseSubject.setDefaultExecutor(Runnable::run);
        List<TooltipRequest> shown = new ArrayList<>();
        NotificationHandler handler = new NotificationHandler();
        handler.addObserver(shown::add);

        handler.onNotify(null, event("error", "Card blocked"));
        handler.onNotify(null, event("promotion", "Unknown kind"));

        assertEquals(TooltipRequest.Type.NEGATIVE, shown.get(0).getType());
        assertEquals("Card blocked", shown.get(0).getTitle());
        // An unknown type falls back to an info tooltip with the same message.
        assertEquals(TooltipRequest.Type.INFO, shown.get(1).getType());
        assertEquals("Unknown kind", shown.get(1).getTitle());
    }

    private static NotifyEvent event(String type, String message) {
        return new NotifyEvent() {
            @Override
            public String getMessage() {
                return message;
            }

            @Override
            public String getType() {
                return type;
            }
        };
    }
}
