/*
 * Runs IdentityPresenter with a fixed identity, a clock set to a chosen hour and minute, and a
 * GreetingConfig, and records which of the listener's six result callbacks fires. greet returns
 * the first recorded variant, so the time-based cases are read right after create. The
 * personalized case delivers later and is polled on the main looper.
 */
package app.identity2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.callback2.RegistrationCallbacks;
import com.google.common.base.Optional;
import device2.Clock;
import greeting.GreetingConfig;
import identity.Identity;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The greeting's variant follows the hour (half-open ranges), and the first name is added when asked for. */
@RunWith(RobolectricTestRunner.class)
public class IdentityPresenterTest {
    /**
     * Shared by greet and Listener, and cleared at the start of each greet so every call sees only
     * its own result.
     */
    private final List<String> greetings = new ArrayList<>();

    @Test
    public void hourPicksTheVariant() {
        // 9:59 still yields "second" while 10:00 yields "fourth", so each boundary minute belongs
        // to the later range. 19:59 likewise stays "fifth".
        assertEquals("second", greet(9, 59, false, true));   // morning until 10:00
        assertEquals("fourth", greet(10, 0, false, true));   // noon
        assertEquals("fifth", greet(19, 59, false, true));   // evening
        assertEquals("third", greet(4, 0, false, true));     // night
        // With the time-based greeting off the hour is ignored. 9:00 gives "first" here, where
        // 9:59 gave "second" above.
        assertEquals("first", greet(9, 0, false, false));    // no time-based greeting
    }

    @Test
    public void personalizedGreetingCarriesTheFirstName() throws Exception {
        // The return value is ignored: the personalized result arrives after greet returns, so the
        // list is polled instead.
        greet(14, 0, true, true);
        // Polls for up to 500 × 10 ms = 5 s. Each pass idles Robolectric's main looper, which does
        // not run posted work by itself.
        for (int i = 0; i < 500 && greetings.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // "Jane" comes from the identity's first name, passed to the callback as the Optional.
        assertEquals(List.of("sixth Jane"), greetings);
    }

    private String greet(int hour, int minute, boolean personalized, boolean timeBased) {
        greetings.clear();
        Identity identity = Identity.newBuilder().setIdentityId("id").setIntegratorIdentityId("integrator")
                .setState(Identity.IdentityState.ACTIVE).setFirstName("Jane").build();
        new IdentityPresenter(() -> Optional.of(identity), clockAt(hour, minute),
                GreetingConfig.builder().setShowPersonalizedGreeting(personalized)
                        .setShowTimeBasedGreeting(timeBased).build())
                .create(new Listener());
        // Null when no callback ran during create.
        return greetings.isEmpty() ? null : greetings.get(0);
    }

    /**
     * Only hour and minute are set, so the date and seconds come from the current time. The clock
     * reads this one Calendar for every method.
     */
    private static Clock clockAt(int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        return new Clock() {
            @Override public long currentMillis() { return time.getTimeInMillis(); }
            @Override public Instant instant() { return time.toInstant(); }
            @Override public app.time.Timestamp timestamp() { return null; }
            @Override public Calendar getCurrentTime() { return time; }
        };
    }

    private class Listener implements RegistrationCallbacks.Listener {
        private void add(String variant, Optional name) {
            // Stores "variant" alone or "variant name", so the string shows whether a name was
            // passed.
            greetings.add(name.isPresent() ? variant + " " + name.get() : variant);
        }
        @Override public void onFirstResult(Optional name) { add("first", name); }
        @Override public void onSecondResult(Optional name) { add("second", name); }
        @Override public void onThirdResult(Optional name) { add("third", name); }
        @Override public void onFourthResult(Optional name) { add("fourth", name); }
        @Override public void onFifthResult(Optional name) { add("fifth", name); }
        @Override public void onSixthResult(Optional name) { add("sixth", name); }
    }
}
