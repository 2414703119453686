/*
 * Groups the presenter type with nested Callbacks and View markers, all empty and typed by T.
 */
package app.mvp;

/**
 * Presenter contract typed by what it presents, with the callbacks and view types that go with it.
 * Written from its caller (app.contract2.Presenter), which names no members.
 */
public interface MvpPresenter<T> {

    interface Callbacks<T> {
    }

    interface View<T> {
    }
}
