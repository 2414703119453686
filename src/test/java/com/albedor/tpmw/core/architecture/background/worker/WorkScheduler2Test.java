/*
 * Enqueues two pieces of work through the app's WorkScheduler, one returning SUCCESS and one
 * FAILURE. It checks that WorkManager records them as SUCCEEDED and FAILED, and a latch counted
 * down by both bodies shows that each one actually ran. awaitFinished polls WorkManager for an
 * id's state, idling the main looper between reads.
 */
package com.albedor.tpmw.core.architecture.background.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** Background work runs through WorkManager and the app's worker factory. */
@RunWith(RobolectricTestRunner.class)
public class WorkScheduler2Test {

    @Test
    public void enqueuedWorkRunsInTpmwWorkerAndItsResultIsTheWorkersResult() throws Exception {
        // As on a device, the app runs in its default process, where WorkManager runs work at once.
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().getApplicationInfo().processName);
        WorkScheduler scheduler = WorkScheduler2.companion.getOrCreateInstance(RuntimeEnvironment.getApplication());
        // The latch starts at 2, one count per work body, so await(0) on the last line passes only
        // if both bodies have already run.
        CountDownLatch ran = new CountDownLatch(2);
        UUID succeeding = scheduler.enqueueWork(() -> { ran.countDown(); return WorkScheduler.WorkResult.SUCCESS; });
        UUID failing = scheduler.enqueueWork(() -> { ran.countDown(); return WorkScheduler.WorkResult.FAILURE; });

        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished(workManager, succeeding));
        assertEquals(WorkInfo.State.FAILED, awaitFinished(workManager, failing));
        assertTrue(ran.await(0, TimeUnit.SECONDS));
    }

    /**
     * Reads the work info up to 200 times, 50 ms apart (about 10 seconds), and each read waits at
     * most 5 seconds on the future. A null info or an unfinished state such as ENQUEUED or RUNNING
     * means try again. The first finished state is returned, and an AssertionError naming the id
     * is thrown if none is reached.
     */
    private static WorkInfo.State awaitFinished(WorkManager workManager, UUID id) throws Exception {
        for (int i = 0; i < 200; i++) {
            // Idling first lets main-thread callbacks posted by WorkManager run before the state
            // is read.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            WorkInfo info = workManager.getWorkInfoById(id).get(5, TimeUnit.SECONDS);
            if (info != null && info.getState().isFinished()) {
                return info.getState();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("work " + id + " did not finish");
    }
}
