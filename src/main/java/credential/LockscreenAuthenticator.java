/*
 * Turns the flow's callback style into a blocking call: authenticate starts the flow with three
 * callbacks, parks the thread on a latch, and then returns the result or throws the error that the
 * callbacks left behind.
 */
package credential;

import app.errors2.ControlledException;
import app.errors2.CoreError;

import authflow.AuthHandler;
import authflow.AuthStep;
import authflow.AuthStepResult;

import flow.AuthFlow;

import java.util.concurrent.CountDownLatch;

/**
 * Runs a step through the screens of an {@link AuthFlow} and waits until the user has finished,
 * cancelled or failed it. Called from the flow's worker thread, never from the main thread.
 */
public class LockscreenAuthenticator implements AuthHandler {

    private final AuthFlow authFlow;

    public LockscreenAuthenticator(AuthFlow authFlow) {
        this.authFlow = authFlow;
    }

    @Override
    public AuthStepResult authenticate(AuthStep step) throws ControlledException {
        CountDownLatch done = new CountDownLatch(1);
        // One-element arrays, because lambdas can only capture effectively final variables yet
        // must store what they receive.
        AuthStepResult[] result = new AuthStepResult[1];
        ControlledException[] error = new ControlledException[1];
        authFlow.start(step,
                finished -> {
                    result[0] = finished;
                    done.countDown();
                },
                () -> {
                    error[0] = ControlledException.builder(CoreError.cancellationError())
                            .setMessage("The authentication step was cancelled.").build();
                    done.countDown();
                },
                failure -> {
                    error[0] = failure;
                    done.countDown();
                });
        try {
            // No timeout: the thread waits until one of the callbacks counts down; the latch also
            // makes the callbacks' writes visible here.
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw ControlledException.builder(CoreError.defaultError())
                    .setMessage("Waiting for the authentication step was interrupted.")
                    .setCause(e)
                    .build();
        }
        // An error takes precedence over a result, so a cancel or failure always throws.
        if (error[0] != null) {
            throw error[0];
        }
        return result[0];
    }
}
