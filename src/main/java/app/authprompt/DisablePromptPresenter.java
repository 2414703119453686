/*
 * Flow step that asks the authenticator to turn off the alternative prompt, logging success at
 * debug level and a ControlledException failure at error level.
 */
package app.authprompt;

import app.errors2.ControlledException;

import app.util.functional.ActionChain;

import authsettings.Authenticator;

import flow.Flow;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Disables the alternative app authentication prompt.
 */
public class DisablePromptPresenter extends Flow.FlowStep {

  private final Logger logger = LoggerFactory.getLogger(getClass());
  private final Authenticator authenticator;

  public DisablePromptPresenter(Authenticator authenticator) {
    this.authenticator = authenticator;
  }


  @Override
  public void execute() {
    // The chain calls disableAlternativePrompt when run; onComplete is wired to the success log
    // and onError hands the failure to logDisableError.
    ActionChain.action(authenticator::disableAlternativePrompt)
        .onComplete(this::logPromptDisabled)
        .onError(this::logDisableError)
        .run();
  }


  private void logPromptDisabled() {
    logger.debug("Alternative app authentication prompt disabled.");
  }


  private void logDisableError(ControlledException error) {
    logger.error("An error occurred while disabling app auth prompt.", error);
  }
}
