/*
 * Robolectric tests for FcmTokenProvider built with a checker that always passes, a fixed app id
 * and a given Task, plus one test of the provider the app creates with the real Play services
 * check. The get helper runs the blocking provider.get on a single background thread while the
 * test thread idles the main looper, where the Task's listeners are delivered. Errors are
 * unwrapped from ExecutionException so each test catches the ControlledException the provider
 * threw.
 */
package com.albedor.tpmw.pushnotification.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.brivovik.BrivoVikChecker;
import app.brivovik.GooglePlayServicesChecker;
import app.errors2.ControlledException;
import com.google.firebase.provider.FirebaseInitProvider;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import push.PushErrorCode;
import push.notification.PushConfig;

/**
 * The FCM token reaches the push config; a failed or canceled token request ends in its error; the
 * app's provider (its Firebase values) asks for no token while Play services are missing.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmTokenProviderTest {

    /**
     * tearDown's shutdownNow interrupts a get that is still waiting when a test ends early.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        background.shutdownNow();
    }

    /** Asks for the config off the main thread (the Task's listeners run on it) and idles the main looper meanwhile. */
    private PushConfig get(Task<String> task) throws Exception {
        // The checker never throws, so only the Task decides whether a config or an error comes
        // back.
        FcmTokenProvider provider = new FcmTokenProvider(new Available(), () -> "1:42:android:ab", () -> task, 5);
        Future<PushConfig> result = background.submit((Callable<PushConfig>) provider::get);
        // The loop has no bound of its own; it ends only once the provider has returned or thrown.
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        try {
            return result.get();
        } catch (ExecutionException e) {
            // Rethrows what the provider threw, so tests catch ControlledException directly rather
            // than ExecutionException.
            throw (Exception) e.getCause();
        }
    }

    @Test
    public void tokenBecomesAnFcmPushConfig() throws Exception {
        // Even a Task that is already complete delivers its listener through the main looper,
        // which the idling in get runs.
        PushConfig config = get(Tasks.forResult("fcm-token-1"));

        assertEquals(PushConfig.PushService.FIREBASE_CLOUD_MESSAGING, config.getService());
        assertEquals("1:42:android:ab", config.getAppId());
        assertEquals("fcm-token-1", config.getToken());
    }

    @Test
    public void failedTokenRequestIsARetrievalFailure() throws Exception {
        IOException cause = new IOException("SERVICE_NOT_AVAILABLE");
        try {
            get(Tasks.forException(cause));
            fail();
        } catch (ControlledException e) {
            assertEquals(PushErrorCode.tokenRetrievalFailed().getCode(), e.getCode());
            assertSame(cause, e.getCause());
        }
    }

    @Test
    public void canceledTokenRequestKeepsItsCanceledCode() throws Exception {
        try {
            get(Tasks.forCanceled());
            fail();
        } catch (ControlledException e) {
            assertEquals(PushErrorCode.tokenRetrievalCanceled().getCode(), e.getCode());
        }
    }

    @Test
    public void withoutPlayServicesTheAppsProviderAsksForNoToken() {
        // Android starts the manifest's FirebaseInitProvider before the app; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        BrivoVikChecker playServices = GooglePlayServicesChecker.create(RuntimeEnvironment.getApplication());
        // On Robolectric the Play services checker reports no services, so get throws before any
        // token is requested.
        FcmTokenProvider provider = FcmTokenProvider.create(RuntimeEnvironment.getApplication(), playServices);
        try {
            provider.get();
            fail("no Play services on this device");
        } catch (ControlledException e) {
            // The identifier ends with the checker's own status code, whatever value this device
            // reports.
            assertEquals("TPMW-GMS:101037:" + playServices.getStatusCode(), e.getIdentifier());
        }
    }

    /**
     * ensureAvailable never throws, so the provider always goes on to the token Task.
     */
    private static final class Available implements BrivoVikChecker {
        @Override
        public void ensureAvailable() {
        }

        @Override
        public int getStatusCode() {
            return 0;
        }

        @Override
        public boolean isUserRecoverable(int errorCode) {
            return false;
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public boolean isServiceValid() {
            return false;
        }
    }
}
