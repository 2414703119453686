package authflow;

import app.errors2.ControlledException;
import app.errors2.CoreError;
import com.google.common.base.Optional;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Lets only one caller run the delegate at a time; callers arriving meanwhile wait and then return
 * absent without running their own step.
 */
public class SynchronizedAuthStepExecutor implements AuthStepExecutor {

    //############################################################
    //Constructors
    //############################################################
    public SynchronizedAuthStepExecutor(final AuthStepExecutor delegate) {
        this.delegate = delegate;
        // Starts with no permits so waiters block until a finishing thread releases one.
        this.waitPermits = new Semaphore(0);
        this.waiterCount = new AtomicInteger(0);
    }

    //############################################################
    //Member-Variables
    //############################################################
    private final Logger logger = LoggerFactory.getLogger(this.getClass());
    private final AuthStepExecutor delegate;
    private final Semaphore waitPermits; //Permits limited so only waiter threads can be released.
    private final AtomicInteger waiterCount;

    //############################################################
    //Implementation
    //############################################################
    private void releaseWaiter() {
        // Locked together with registerWaiter so the count and the permits change as one step.
        synchronized (this.waiterCount) {
            // While others are still counted, hand one permit on so the next waiter wakes.
            if (this.waiterCount.decrementAndGet() > 0) {
                this.waitPermits.release();
            } else {
                this.logger.debug("Last waiter. Resetting all permits to 0.");
                // The last one out clears any leftover permits so a later first caller never finds
                // one waiting.
                this.waitPermits.drainPermits();
            }
        }
    }

    private ControlledException createInterruptedError(InterruptedException e) {
        this.logger.error("Failed to block auth coordinations. Waiting thread has been interrupted.", e);
        // Restores the interrupt flag that catching InterruptedException cleared.
        Thread.currentThread().interrupt();
        return ControlledException.builder(CoreError.defaultError())
                .setMessage("Failed to block auth coordinations. Waiting thread has been interrupted.")
                .setCause(e)
                .build();
    }

    /**
     * Register self as waiting thread.
     * If this thread is a waiter (there was another thread before which will release this one)
     * true will be returned, so you can skip all other operations for this thread.
     * If this thread stands alone false will be returned, so you can start all other operations
     * for this thread.
     *
     * @return true if another thread is already running an auth
     */
    private boolean registerWaiter() {
        synchronized (this.waiterCount) {
            // The first caller sees 1 and runs; any count above 1 means another call is active.
            boolean waiting = (this.waiterCount.incrementAndGet() > 1);
            return waiting;
        }
    }

    //############################################################
    //Interface implementations
    //############################################################
    /**
     * This method synchronized execution of authentication or coordination request on this instance.
     * If another one is already running this one will be blocked until the first finished. In this
     * special case the response of this method will be absent (so no result) because this method will
     * not execute the internal procedure.
     *
     * @param authStep the step to execute
     * @return the delegate's result, or absent if this call only waited for another one
     * @throws ControlledException if the delegate fails or the waiting thread is interrupted
     */
    @Override
    public Optional execute(final AuthStep authStep) throws ControlledException {
        this.logger.debug("Coordinating auth step '{}'.", authStep);
        try {
            // Registration always happens before the try body runs, so the finally always balances
            // it with one release.
            if (this.registerWaiter()) {
                //This is the case if the current coordinator is already coordinating an operation.
                //So we go and wait.
                this.logger.debug("Auth already ongoing.");
                this.waitPermits.acquire();
                //Stop processing here because the other thread has already done the work.
                this.logger.debug("Auth already done.");
                // Absent tells the caller its step was never run.
                return Optional.absent();
            } else {
                this.logger.debug("Auth started.");
                //This is the case if there is no other "auth step" coordination ongoing, so we are
                //free to execute the next one.
                Optional nextAuthStep = this.delegate.execute(authStep);
                this.logger.debug("Auth finished.");
                return nextAuthStep;
            }
        } catch (InterruptedException e) {
            throw this.createInterruptedError(e);
        } finally {
            // Runs for the runner, for waiters and on failure, so every registered caller
            // decrements the count exactly once.
            this.releaseWaiter();
        }
    }

}
