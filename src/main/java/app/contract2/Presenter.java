/*
 * Fixes the MVP presenter, callbacks and view types to Object, adding no members.
 */
package app.contract2;

import app.mvp.MvpPresenter;

public interface Presenter extends MvpPresenter<Object> {

  interface PresenterCallbacks extends MvpPresenter.Callbacks<Object> { }

  interface PresenterView extends MvpPresenter.View<Object>  { }

}
