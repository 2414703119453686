package app.identity;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import observer.BaseSubject;
import org.junit.Test;
import sync.api.SyncListenerSource;

/** Identity events reach the sync listeners as the matching callback. */
public class IdentityNotifierTest {

    @Test
    public void updateAndClearReachListenersAsUpdateAndClose() {
        BaseSubject.setDefaultExecutor(Runnable::run);
        List<String> calls = new ArrayList<>();
        IdentityNotifier notifier = new IdentityNotifier();
        notifier.addObserver(new SyncListenerSource.SyncListener() {
            @Override public void onUpdate() { calls.add("update"); }
            @Override public void onClose() { calls.add("close"); }
        });
        notifier.onUpdated();
        notifier.onCleared();
        assertEquals(List.of("update", "close"), calls);
    }
}
