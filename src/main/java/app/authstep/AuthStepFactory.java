/*
 * Static entry point that turns an AuthStep into a step controller, built by AuthStepBuilder with
 * the app-wide dependency from TpmwAuthApp.
 */
package app.authstep;

import auth.app.config.TpmwAuthApp;

import authflow.AuthStep;

import stepbuilder.AuthStepBuilder;

import app.auth.callbacks.AuthCallbacks;

public abstract class AuthStepFactory {

  public static AuthCallbacks.AuthStepControllerBase create(AuthStep authStep) {
    return AuthStepBuilder.create(authStep, TpmwAuthApp.getTpmwAuthDependency());
  }
}
