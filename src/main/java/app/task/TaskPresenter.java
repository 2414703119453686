/*
 * Handler that runs a launcher step and forwards either its outcome to the listener's onResult or
 * a ControlledException to onFailure.
 */
package app.task;

import app.callback.Callbacks;

import app.errors2.ControlledException;

import app.util.functional.ActionChain;

import app.launcher.LauncherConfig.LauncherStep;

/**
 * Executes a {@link LauncherStep} and delivers its outcome or error to the listener.
 */
public class TaskPresenter extends Callbacks.BaseHandler {

  @Override
  public void handle(LauncherStep step) {
    // fromCallable passes the value returned by step.execute to onSuccess, and a failure goes to
    // deliverError.
    ActionChain.fromCallable(step::execute)
        .onSuccess(this::deliverResult)
        .onError(this::deliverError)
        .run();
  }


  private void deliverResult(LauncherStep.StepOutcome outcome) {
    // The lambda receives the Callbacks.StateListener supplied by the inherited execute.
    execute(result -> sendResult(outcome, result));
  }


  private void deliverError(ControlledException error) {
    execute(failure -> sendError(error, failure));
  }


  private static void sendResult(LauncherStep.StepOutcome outcome, Callbacks.StateListener listener) {
    listener.onResult(outcome);
  }


  private static void sendError(ControlledException error, Callbacks.StateListener failure) {
    failure.onFailure(error);
  }


  /**
   * Returns a new handler on each call.
   */
  public static Callbacks.BaseHandler create() {
    return new TaskPresenter();
  }
}
