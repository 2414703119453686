/*
 * Each create call makes a new presenter over the object the core dependency returns. The private
 * constructor leaves only the static factory.
 */
package com.albedor.tpmw.authentication.app.mvp.signout.factory;

import app.core.TpmwCoreApp;

import com.albedor.tpmw.authentication.app.mvp.signout.SignOutPresenter;

/**
 * Builds the sign-out presenter over the core's logout (CoreDependency's AuthenticationEvents).
 */
public final class SignOutPresenterFactory {

  private SignOutPresenterFactory() {}

  public static SignOutPresenter create() {
    return new SignOutPresenter(TpmwCoreApp.getCoreDependency().getAnalyticsComponent());
  }
}
