/*
 * Shows loading, runs the core logout through an ActionChain and hides loading when the chain
 * completes. attachView and detachView set the screen it talks to.
 */
package com.albedor.tpmw.authentication.app.mvp.signout;

import app.logout.AuthenticationEvents;
import app.util.functional.ActionChain;

/**
 * Logs the user out (local actions, then the back end) off the main thread, written from
 * SignOutActivity, its caller.
 */
public class SignOutPresenter {

  private final AuthenticationEvents authenticationEvents;

  private SignOutView view;

  public SignOutPresenter(AuthenticationEvents authenticationEvents) {
    this.authenticationEvents = authenticationEvents;
  }

  public void attachView(SignOutView view) {
    this.view = view;
  }

  /**
   * Clearing the view lets a logout that finishes after the screen is gone skip hideLoading.
   */
  public void detachView() {
    this.view = null;
  }

  public void logOut() {
    view.showLoading();
    ActionChain.fromAction(authenticationEvents::logout)
        .onComplete(() -> {
          // The view may have been detached while the logout ran, so it is checked again here.
          if (view != null) {
            view.hideLoading();
          }
        })
        .run();
  }
}
