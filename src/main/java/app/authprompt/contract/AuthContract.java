/*
 * Contract that pairs a presenter, whose start method begins the work, with a view that shows
 * options, error details, progress and errors.
 */
package app.authprompt.contract;

import app.errors2.ControlledException;

import app.mvp.BasePresenter;

import model.ErrorDetails;

import java.util.List;

public interface AuthContract {


  abstract class AuthPresenter extends BasePresenter<AuthView> {
    abstract public void start();
  }


  interface AuthView {
    void showOptions(List options);

    void showDetails(ErrorDetails details);

    void showProgress();

    void hideProgress();

    void showError(ControlledException error);
  }

}
