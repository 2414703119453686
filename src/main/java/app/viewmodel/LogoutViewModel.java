/*
 * Holds the authentication events passed in at construction for the view model's lifetime; it adds
 * no members beyond those of ViewModelBase.
 */
package app.viewmodel;

import app.logout.AuthenticationEvents;

/**
 * The core module's view model, made with the app's authentication events. Written from its
 * caller (the core module's factory), with only what it passes.
 */
public final class LogoutViewModel extends ViewModelBase {

    private final AuthenticationEvents authenticationEvents;

    public LogoutViewModel(AuthenticationEvents authenticationEvents) {
        this.authenticationEvents = authenticationEvents;
    }
}
