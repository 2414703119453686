/*
 * Creates a MerchantWhitelistPresenter for one shop URL, with a loader that returns an empty
 * ThreeDsMerchantWhitelist, then logs every listener call and runs onResume. With nothing on the
 * list the presenter must report start and then cancel, with no items, errors or finish. The calls
 * arrive on the main looper, which the test idles while polling.
 */
package app.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.callbacks5.Callbacks;
import app.errors2.ControlledException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import threeds2.ThreeDsMerchantWhitelist;

/** onResume tells the view it starts, loads the whitelist through the action chain and shows the outcome. */
@RunWith(RobolectricTestRunner.class)
public class MerchantWhitelistPresenterTest {
    /**
     * Listener calls in the order they arrive.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void emptyWhitelistEndsInOnCancel() throws Exception {
        // The loader ignores the URL and always returns an empty whitelist. The two trailing
        // arguments are passed as null.
        MerchantWhitelistPresenter presenter = MerchantWhitelistPresenter.create(
                "https://shop.example", url -> ThreeDsMerchantWhitelist.builder().build(), null, null);
        presenter.create(new Callbacks.Listener() {
            public void onStartLoading() { calls.add("start"); }
            public void onAdded(List list) { calls.add("added"); }
            public void onRemoved(List list) { calls.add("removed"); }
            public void onError(ControlledException error) { calls.add("error"); }
            public void onWarning(ControlledException error) { calls.add("warning"); }
            public void onItems(List list) { calls.add("items"); }
            public void onFinished() { calls.add("finished"); }
            public void onCancel() { calls.add("cancel"); }
        });
        // The load begins here, after create has attached the listener.
        presenter.onResume();
        // Stops after two calls, or after 500 × 10 ms = 5 s.
        for (int i = 0; i < 500 && calls.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exact list equality rules out added, items, finished or error calls and checks the
        // order.
        assertEquals(List.of("start", "cancel"), calls);
    }
}
