/*
 * A string-target router and an abstract presenter bound to it.
 */
package app.navigation;

import app.mvp.BasePresenter;

public interface Navigation {

    interface Router {
        void navigateTo(String target);
    }

    abstract class BaseNavigator extends BasePresenter<Router> {
    }

}
