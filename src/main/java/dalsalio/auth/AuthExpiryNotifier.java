/*
 * A Dismissible whose close asks the registered callbacks to confirm, via notifyObservers.
 */
package dalsalio.auth;

import observer.BaseSubject;

import app.dialog2.Dismissible;

public final class AuthExpiryNotifier extends BaseSubject<Dismissible.Callback> implements Dismissible {
    @Override
    public void close() {
        notifyObservers(Dismissible.Callback::confirm);
    }
}
