/*
 * Feeds PushPayloadParser JSON strings shaped like push payloads. With additionalPayload false,
 * the type, payload and title are read straight from the push, the delivery mechanism is PUSH, and
 * a missing body stays null. A payload without a type is rejected with a ControlledException.
 */
package notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.errors2.ControlledException;
import app.peldario.notification.TpmwNotification;
import org.junit.Test;

/** A push payload's JSON becomes an integrator notification. */
public class PushPayloadParserTest {

    /**
     * The parser is built with null; both cases below are inline payloads that set
     * additionalPayload to false.
     */
    private final PushPayloadParser parser = new PushPayloadParser(null);

    @Test
    public void inlinePayloadIsTakenFromThePush() throws Exception {
        TpmwNotification notification = parser.parse(
                "{\"type\":\"news\",\"requestId\":\"r1\",\"additionalPayload\":false,\"payload\":\"{}\",\"title\":\"T\"}");

        assertEquals("news", notification.getType());
        assertEquals(TpmwNotification.DeliveryMechanism.PUSH, notification.getDeliveryMechanism());
        assertEquals("{}", notification.getPayload());
        assertEquals("T", notification.getTitle());
        assertNull(notification.getBody());
    }

    @Test(expected = ControlledException.class)
    public void payloadWithoutTypeIsRejected() throws Exception {
        // Only type is left out; requestId and additionalPayload are present, so the rejection
        // comes from the missing type alone.
        parser.parse("{\"requestId\":\"r1\",\"additionalPayload\":false}");
    }
}
