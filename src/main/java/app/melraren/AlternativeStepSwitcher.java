/*
 * Step switcher that resolves an authentication step through an AuthStepSwitch and reports the
 * outcome to step callbacks. switchStep signals onStart, runs the resolution inside an
 * ActionChain, then reports onSuccess with the resolved AuthStep or onError with the
 * ControlledException. Every callback notification is passed to the base class's execute, which
 * supplies the StepCallback.
 */
package app.melraren;

import app.util.functional.ActionChain;

import authflow.AuthFlowId;
import authflow.AuthStep;

import auth.stepswitch.AuthStepSwitch;

import app.errors2.ControlledException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.listener2.StepSwitcher;

public class AlternativeStepSwitcher extends StepSwitcher.StepSwitcherBase {

  private final Logger log = LoggerFactory.getLogger(getClass());
  private final AuthStepSwitch executor;
  /**
   * Stored by setModel; switchStep takes the id of the step to resolve as its own argument
   * instead.
   */
  private AuthFlowId model;

  AlternativeStepSwitcher(AuthStepSwitch executor) {
    this.executor = executor;
  }

  public static AlternativeStepSwitcher create(AuthStepSwitch executor) {
    return new AlternativeStepSwitcher(executor);
  }

  @Override
  public void setModel(AuthFlowId id) {
    this.model = id;
  }

  @Override
  public void switchStep(AuthFlowId stepId) {
    log.debug("Finishing with alternative step.");
    // onStart goes out before resolution begins, so callbacks see the start ahead of either
    // success or failure.
    execute(StepSwitcher.StepCallback::onStart);

    // A ControlledException thrown by the step is routed to onError instead of propagating out
    // of switchStep.
    ActionChain.fromCallable(() -> runStep(stepId))
        .onSuccess(this::onStepSuccess)
        .onError(this::onStepFailure)
        .run();
  }

  /**
   * Resolution is delegated entirely to the executor, and a ControlledException it throws reaches
   * onStepFailure through the chain.
   */
  private AuthStep runStep(AuthFlowId stepId) {
    return executor.resolveStep(stepId);
  }

  private void onStepSuccess(AuthStep result) {
    log.debug("Alternative step switcher completed successfully.");
    execute(callback -> notifySuccess(result, callback));
  }

  /**
   * Logs the error with its stack trace before forwarding the same exception to the callbacks.
   */
  private void onStepFailure(ControlledException error) {
    log.error("Alternative step switcher failed.", error);
    execute(callback -> notifyFailure(error, callback));
  }

  private static void notifySuccess(AuthStep result, StepSwitcher.StepCallback callback) {
    callback.onSuccess(result);
  }

  private static void notifyFailure(ControlledException error, StepSwitcher.StepCallback callback) {
    callback.onError(error);
  }
}
