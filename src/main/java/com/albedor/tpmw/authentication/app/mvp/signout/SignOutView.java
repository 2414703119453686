/*
 * Offers two callbacks that the presenter calls in pairs: showLoading before the logout and
 * hideLoading after it completes.
 */
package com.albedor.tpmw.authentication.app.mvp.signout;

/**
 * The sign-out screen, as SignOutPresenter drives it: loading shows while the logout runs, and
 * its end means the user is signed out.
 */
public interface SignOutView {

  void showLoading();

  void hideLoading();
}
