/*
 * Groups a string-response callback with a presenter base bound to it.
 */
package app.response;

import app.mvp.BasePresenter;

public interface ResponseHandler {
  abstract class BaseResponse extends BasePresenter<StringHandler> {

  }

  interface StringHandler {
    void handle(String response);
  }
}
