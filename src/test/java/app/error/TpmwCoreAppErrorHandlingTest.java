/*
 * Starts Koin and the core through CoreDependencyTest's helpers and installs an ErrorHandling
 * whose server-not-reachable action records the exception. It then gives a ControlledException
 * with code 101003 to the app's error handler. The action has run by the time handle returns. The
 * ErrorOccurredEvent reaches a handler registered on the core's backend component only later, so
 * the test polls for it.
 */
package app.error;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.core.TpmwCoreApp;
import app.di4.CoreDependency;
import app.di4.CoreDependencyTest;
import app.errors2.ControlledException;
import app.errors2.CoreError;
import app.event.ErrorOccurredEvent;
import app.event.Event;
import app.event.EventHandler;
import app.info.AdditionalInfo;
import app.message.config.TopMessageConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * TpmwCoreApp.init, given the error handling the app builds on the core, routes an error by its
 * code to its action and reports it on the core's event bus.
 */
@RunWith(RobolectricTestRunner.class)
public class TpmwCoreAppErrorHandlingTest {

    @After
    public void stopKoin() {
        // Stops the global Koin so that the next test can start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void serverNotReachableGoesToItsActionAndToTheEventBus() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        Koin koin = CoreDependencyTest.startKoin(application);
        CoreDependency core = CoreDependencyTest.createCore(application, koin);
        List<ControlledException> shown = new ArrayList<>();
        // Only the server-not-reachable action is replaced. Its lambda ignores the view and stores
        // the exception.
        ErrorHandling errorHandling = ErrorHandling.create(core)
                .setServerNotReachable((view, e) -> shown.add(e))
                .build();
        TpmwCoreApp.init(application, koin, new TpmwCoreApp.TpmwCoreConfig(core, context -> new Intent(),
                errorHandling, TopMessageConfig.of(10), core.getBackendComponent(), null));
        // A CopyOnWriteArrayList lets the handler add events from another thread while the test
        // thread reads the list.
        List<Event> events = new CopyOnWriteArrayList<>();
        // The predicate accepts every event, so the handler sees all of them, not just errors.
        core.getBackendComponent().register(new EventHandler(event -> true) {
            @Override
            public Object handle(Event event, Continuation<? super Unit> continuation) {
                events.add(event);
                return Unit.INSTANCE;
            }
        });

        ControlledException notFound = ControlledException.builder(
                new CoreError(101003, "TPMW-CORE:101003", AdditionalInfo.companion.empty())).build();
        // The handler is created from the application alone. Reaching the action in shown
        // therefore depends on the state TpmwCoreApp.init stored, which the assertSame below
        // confirms.
        AppErrorHandler.create(application).handle(notFound);

        assertSame(core, TpmwCoreApp.getCoreDependency());
        // No wait is needed here, because the action runs within handle.
        assertTrue(shown.contains(notFound));
        // Waits up to 50 × 100 ms = 5 s and leaves as soon as any event has arrived.
        for (int i = 0; i < 50 && events.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // The event is compared by equality, carrying the same code 101003 that the CoreError was
        // built with.
        assertTrue(events.contains(new ErrorOccurredEvent(101003)));
    }
}
