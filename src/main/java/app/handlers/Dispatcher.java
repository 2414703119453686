/*
 * Observable subject typed on Action, a marker interface declaring no methods.
 */
package app.handlers;

import observer.Subject;

public interface Dispatcher extends Subject<Dispatcher.Action> {

    interface Action{}
}
