/*
 * Runs ActionChain twice with Robolectric's main looper and records every callback in a shared
 * list: once with a function that succeeds and once with a consumer that throws a
 * ControlledException. awaitCalls idles the main looper until the expected number of entries is
 * there, then the exact list and its order are checked.
 */
package app.util.functional;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.errors2.ControlledException;
import app.errors2.CoreError;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The action runs off the main thread; its outcome reaches the callbacks on the main thread, in order. */
@RunWith(RobolectricTestRunner.class)
public class ActionChainTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void valueGoesToOnSuccessThenOnComplete() throws Exception {
        Thread main = Thread.currentThread();
        ActionChain.fromFunction((Integer n) -> {
                    // Records whether the action ran on the test's main thread, so an action run
                    // on main would show up in the list.
                    calls.add(Thread.currentThread() == main ? "action on main" : "action");
                    return n * 2;
                })
                .withInput(21)
                .onSuccess(value -> calls.add("success " + value))
                .onComplete(() -> calls.add(Thread.currentThread() == main ? "complete" : "complete off main"))
                .onError(error -> calls.add("error"))
                .run();
        awaitCalls(3);
        // 21 doubled gives 42, and onError must not have been called.
        assertEquals(List.of("action", "success 42", "complete"), calls);
    }

    @Test
    public void controlledFailureGoesToOnErrorWithTheInput() throws Exception {
        ControlledException failure = ControlledException.builder(CoreError.networkError()).build();
        ActionChain.fromConsumer((String input) -> {
                    throw failure;
                })
                .withInput("code")
                .onComplete(() -> calls.add("complete"))
                .onError((source, error) -> calls.add("error " + source + " " + (error == failure)))
                .run();
        awaitCalls(1);
        // Only the error entry is expected, so on failure onComplete is not called.
        assertEquals(List.of("error code true"), calls);
    }

    /**
     * Polls at most 500 times with 10 ms sleeps, about five seconds, and idles the main looper
     * each time so that callbacks posted to it run. The last sleep and idle let any extra callback
     * show up, so the exact-list assertions would catch it.
     */
    private void awaitCalls(int count) throws InterruptedException {
        for (int i = 0; i < 500 && calls.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
