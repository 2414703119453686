/*
 * Checks ExpiryCountdown against the virtual clock of Robolectric's main looper. A countdown
 * started with a past request time and a timeout in seconds must call its finish callback once the
 * remaining time has passed. A cancelled countdown must never call it.
 */
package dalsalio.auth;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The countdown that expires a pending 3-D Secure authentication. */
@RunWith(RobolectricTestRunner.class)
public class ExpiryCountdownTest {

    /**
     * Counts calls to the finish callback; the Kotlin function type requires returning
     * Unit.INSTANCE.
     */
    private int finished;

    @Test
    public void expiresWhenTheTimeoutCountedFromTheRequestHasPassed() {
        ExpiryCountdown countdown = new ExpiryCountdown(300);
        // The request came in 200 seconds ago: 100 seconds are left.
        countdown.start(System.currentTimeMillis() - 200_000, () -> { finished++; return Unit.INSTANCE; }, null);

        // After 90 s the countdown is still 10 s short of the 100 s left, so it has not expired.
        ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
        assertEquals(0, finished);
        // Another 15 s makes 105 s in all, which is past 100, so there is exactly one call.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertEquals(1, finished);
    }

    @Test
    public void cancelledCountdownNeverExpires() {
        ExpiryCountdown countdown = new ExpiryCountdown(1);
        // A 1 s timeout is counted from now. It is cancelled before any looper time passes, so 5 s
        // of idling must run nothing.
        countdown.start(System.currentTimeMillis(), () -> { finished++; return Unit.INSTANCE; }, null);
        countdown.cancel();

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(0, finished);
    }
}
