package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/** A scheduled run of the security checks reports one outcome. */
public class SecurityCheckManagerTest {

    @Test
    public void aRunThatSucceedsInTimeIsNotAlsoReportedAsTimedOut() throws Exception {
        final CountDownLatch succeeded = new CountDownLatch(1);
        final CountDownLatch failed = new CountDownLatch(1);
        SecurityCheckManager manager = new SecurityCheckManager();
        manager.register(new IntegrityContext(new ArrayList(), "root"));

        manager.scheduleCheck(new SecurityCheckManager.ResultCallback() {
            @Override
            public void onSuccess(Map checks) {
                succeeded.countDown();
            }

            @Override
            public void onFailure() {
                failed.countDown();
            }
        }, 1);

        assertEquals(0, succeeded.getCount());
        assertFalse(failed.await(2, TimeUnit.SECONDS));
    }

    @Test
    public void aRunThatTimesOutEndsItsTimerThread() throws Exception {
        final CountDownLatch failed = new CountDownLatch(1);
        final Thread[] timerThread = new Thread[1];
        // With no checks registered the run never succeeds, so the timeout fires.
        SecurityCheckManager manager = new SecurityCheckManager();

        manager.scheduleCheck(new SecurityCheckManager.ResultCallback() {
            @Override
            public void onSuccess(Map checks) {
            }

            @Override
            public void onFailure() {
                timerThread[0] = Thread.currentThread();
                failed.countDown();
            }
        }, 0);

        assertTrue(failed.await(2, TimeUnit.SECONDS));
        timerThread[0].join(2000);
        assertFalse(timerThread[0].isAlive());
    }
}
