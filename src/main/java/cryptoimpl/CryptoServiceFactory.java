/*
 * Keeps at most one view from create to destroy and observes the AuthListener for exactly that
 * span. bindView reads the name from CryptoConfig and picks showMessage or showEmpty. onSuccess
 * reuses bindView, while onFailure hands showItem a fresh ControlledException of
 * ThreeDsError.getRegistrationError.
 */
package cryptoimpl;

import app.errors2.ControlledException;
import app.ui2.CryptoServices;
import contracts.AuthListener;
import contracts.CryptoConfig;
import threeds.registration.ThreeDsError;

/**
 * Presenter of the device's 3-D Secure pairing state, as the home screen shows it: the name the
 * device is registered under, or the registration form while it is not registered. While a view is
 * attached it follows the SDK's register and unregister events; an unregistration is shown as a
 * registration error, after which the view goes back to the registration form.
 */
public final class CryptoServiceFactory implements CryptoServices.CryptoService, AuthListener.AuthCallback {

    private final CryptoConfig registrar;
    private final AuthListener registrationEvents;
    private CryptoServices.View2 view;

    public CryptoServiceFactory(CryptoConfig registrar, AuthListener registrationEvents) {
        this.registrar = registrar;
        this.registrationEvents = registrationEvents;
    }

    @Override
    public void create(CryptoServices.View2 view) {
        this.view = view;
        registrationEvents.addObserver(this);
    }

    @Override
    public void destroy() {
        registrationEvents.removeObserver(this);
        // After destroy, view is null, so a late bindView or onFailure does nothing.
        this.view = null;
    }

    /**
     * Shows the current pairing state; the screen calls it each time it comes to the front.
     */
    @Override
    public void bindView() {
        if (view == null) {
            return;
        }
        String registeredName = registrar.getRegisteredName();
        // Only null counts as unregistered; any returned name is shown as it is.
        if (registeredName != null) {
            view.showMessage(registeredName);
        } else {
            view.showEmpty();
        }
    }

    @Override
    public void onSuccess() {
        // Re-reads the name from the registrar instead of taking it from the event.
        bindView();
    }

    @Override
    public void onFailure() {
        // With no view attached the failure is dropped, not kept for a later view.
        if (view != null) {
            view.showItem(ControlledException.builder(ThreeDsError.getRegistrationError())
                    .setMessage("The device is no longer registered for 3-D Secure.")
                    .build());
        }
    }
}
