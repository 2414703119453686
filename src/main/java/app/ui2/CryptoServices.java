/*
 * Pairs a presenter with its view: the presenter binds to View2, which shows an error item, a
 * message or an empty state.
 */
package app.ui2;

import app.errors2.ControlledException;
import app.mvp.Presenter;

public interface CryptoServices {

  interface CryptoService extends Presenter<CryptoServices.View2> {

    void bindView();

  }

  interface View2 {

    void showItem(ControlledException item);

    void showMessage(String message);

    void showEmpty();

  }

}
