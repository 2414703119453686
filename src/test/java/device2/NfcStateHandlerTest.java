/*
 * Sends the platform's NFC adapter-state broadcasts through the application context and records
 * what NfcStateHandler's observers receive. Because BaseSubject's default executor runs tasks
 * directly, each state is delivered before broadcast returns, in the order it was sent.
 */
package device2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import observer.BaseSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The NFC state handler passes the adapter's final states to its observers, not the transitions. */
@RunWith(RobolectricTestRunner.class)
public class NfcStateHandlerTest {

    @Test
    public void onlyOnAndOffReachTheObserver() {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run makes notification synchronous on the thread that delivers the broadcast.
        BaseSubject.setDefaultExecutor(Runnable::run);
        NfcStateHandler handler = new NfcStateHandler(context);
        List<NfcStateObservable.NfcState> states = new ArrayList<>();
        // The method reference appends each state in the order it arrives.
        handler.addObserver(states::add);

        broadcast(context, NfcAdapter.STATE_TURNING_ON);
        broadcast(context, NfcAdapter.STATE_ON);
        broadcast(context, NfcAdapter.STATE_TURNING_OFF);
        broadcast(context, NfcAdapter.STATE_OFF);

        // Four broadcasts yield two states, because TURNING_ON and TURNING_OFF are dropped.
        assertEquals(List.of(NfcStateObservable.NfcState.ON, NfcStateObservable.NfcState.OFF), states);
    }

    private static void broadcast(Context context, int state) {
        context.sendBroadcast(new Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
                .putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, state));
        // Robolectric delivers broadcasts through the main looper, so idling delivers this one
        // now.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
