/*
 * Groups a marker interface and an abstract presenter base under one namespace.
 */
package common;

import app.mvp.BasePresenter;

public interface CommonTypes {

    interface Marker2 {}

    public static abstract class AuthBase extends BasePresenter {
    }
}
