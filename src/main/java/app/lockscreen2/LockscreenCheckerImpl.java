package app.lockscreen2;

import crypto.jwe.Clearable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.instance.AppInstanceSigner;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.FinishLockscreenAuthRepository;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.StartLockscreenAuthRepository;

/**
 * Implementation of the lockscreen checker.
 */
public class LockscreenCheckerImpl implements LockscreenChecker {

    /**
     * Only authStatus is read in this class; the other dependencies are only held.
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());
    private final StartLockscreenAuthRepository lockscreenStore;
    private final FinishLockscreenAuthRepository lockscreenConfig;
    private final AppInstanceSigner clock;
    private final Clearable authStatus;
    private final EmCertInterceptor lockscreenFactory;

    /**
     * Package-private; other packages go through create().
     */
    LockscreenCheckerImpl(StartLockscreenAuthRepository lockscreenStore,
                          FinishLockscreenAuthRepository lockscreenConfig,
                          AppInstanceSigner clock,
                          Clearable authStatus,
                          EmCertInterceptor lockscreenFactory) {
        this.lockscreenStore = lockscreenStore;
        this.lockscreenConfig = lockscreenConfig;
        this.clock = clock;
        this.authStatus = authStatus;
        this.lockscreenFactory = lockscreenFactory;
    }

    /**
     * Creates a lockscreen checker with the given repositories, AIC signer, store
     * and emcert interceptor.
     *
     * @param lockscreenStore a {@link StartLockscreenAuthRepository} instance
     * @param lockscreenConfig a {@link FinishLockscreenAuthRepository} instance
     * @param clock an {@link AppInstanceSigner} to sign the AIC
     * @param authStatus a {@link Clearable} instance
     * @param lockscreenFactory the emcert interceptor
     * @return a {@link LockscreenChecker} instance
     */
    public static LockscreenChecker create(StartLockscreenAuthRepository lockscreenStore,
                                           FinishLockscreenAuthRepository lockscreenConfig,
                                           AppInstanceSigner clock,
                                           Clearable authStatus,
                                           EmCertInterceptor lockscreenFactory) {
        return new LockscreenCheckerImpl(lockscreenStore,
                lockscreenConfig,
                clock,
                authStatus,
                lockscreenFactory);
    }

    @Override
    public boolean isEnabled() {
        // The enabled flag comes from the Clearable store, with no network call.
        return authStatus.isEnrolled();
    }
}
