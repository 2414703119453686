/*
 * Disables lockscreen authentication by clearing the stored data held in the Clearable passed to
 * the constructor.
 */
package app.lockscreen2;

import crypto.jwe.Clearable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.ControlledException;
import authflow.AuthStepExecutor;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenRepository;

/**
 * A {@link SidConfigurer} that disables the lockscreen authentication.
 */
public class LockscreenDisabler implements SidConfigurer {

    private final Logger logger = LoggerFactory.getLogger(getClass());
    private final EnrollLockscreenRepository lockscreenStore;
    private final Clearable authStorage;
    private final AuthStepExecutor cfStore;

    public LockscreenDisabler(EnrollLockscreenRepository lockscreenStore,
                              Clearable authStorage,
                              AuthStepExecutor cfStore) {
        this.lockscreenStore = lockscreenStore;
        this.authStorage = authStorage;
        this.cfStore = cfStore;
    }

    @Override
    public void disable() {
        // A ControlledException from clear is logged and swallowed, so disable always returns
        // normally and callers cannot tell whether clearing succeeded.
        try {
            authStorage.clear();
        } catch (ControlledException lockscreenException) {
            logger.error("An error occurred while disabling the lockscreen authentication.",
                    lockscreenException);
        }
    }
}
