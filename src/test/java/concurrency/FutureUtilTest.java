/*
 * Tests FutureUtil.await with Guava SettableFutures completed by hand. One future is set to fail
 * with a ControlledException. The other is never completed, so the timed overload runs out.
 */
package concurrency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.errors2.ControlledException;
import app.errors2.CoreError;
import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/** await hands back the future's own ControlledException, and a wait past its limit fails as an executor error. */
public class FutureUtilTest {

    @Test
    public void failedFutureThrowsItsControlledException() {
        ControlledException failure = ControlledException.builder(CoreError.networkError()).build();
        SettableFuture<String> future = SettableFuture.create();
        future.setException(failure);
        try {
            FutureUtil.await(future);
            fail();
        } catch (Exception e) {
            // assertSame requires the very instance to be rethrown, not wrapped in an
            // ExecutionException or replaced by a copy.
            assertSame(failure, e);
        }
    }

    @Test
    public void waitPastTheLimitIsAnExecutorError() {
        try {
            // The future is never set, so the 10 ms limit always runs out.
            FutureUtil.await(SettableFuture.create(), 10, TimeUnit.MILLISECONDS);
            fail();
        } catch (Exception e) {
            // The cast also requires the timeout to surface as a ControlledException; only the
            // error code is compared.
            assertEquals(CoreError.executorError().getCode(), ((ControlledException) e).getCode());
        }
    }
}
