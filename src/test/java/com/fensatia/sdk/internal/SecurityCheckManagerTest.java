package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
}
