/*
 * Follows CryptoServiceFactory as a presenter. It gets a Registrar whose registered name the test
 * changes between events, and a RegistrationEvents subject that notifies on the calling thread.
 * HomeView records each view call as a string in shown, so the final assertion checks both the
 * order of screens and that nothing arrives after destroy.
 */
package cryptoimpl;

import static org.junit.Assert.assertEquals;

import app.errors2.ControlledException;
import app.ui2.CryptoServices;
import contracts.AuthListener;
import contracts.CryptoConfig;

import java.util.ArrayList;
import java.util.List;

import observer.BaseSubject;

import org.junit.Test;

/** The 3-D Secure home's pairing states, as HomeActivity shows them through this presenter. */
public class CryptoServiceFactoryTest {

    private final List<String> shown = new ArrayList<>();
    /**
     * The test sets this before each event so that Registrar returns the matching name.
     */
    private String registeredName;

    @Test
    public void theHomeFollowsThePairingState() {
        RegistrationEvents events = new RegistrationEvents();
        CryptoServiceFactory presenter = new CryptoServiceFactory(new Registrar(), events);
        presenter.create(new HomeView());

        // At bind time no name is set, and the expected first entry is the registration form.
        presenter.bindView();
        registeredName = "Visa 1234";
        events.fire(AuthListener.AuthCallback::onSuccess);
        registeredName = null;
        // A failure is expected to show the error's identifier.
        events.fire(AuthListener.AuthCallback::onFailure);
        presenter.destroy();
        // After destroy, this success must add nothing to shown.
        events.fire(AuthListener.AuthCallback::onSuccess);

        // There are three entries, one for bindView and one for each event fired before destroy.
        assertEquals(List.of("registration form", "registered: Visa 1234", "error: TPMW-3DS-REGISTRATION:101000"), shown);
    }

    private final class Registrar implements CryptoConfig {
        @Override public String getRegisteredName() { return registeredName; }
        @Override public void register(String code) { }
    }

    private static final class RegistrationEvents extends BaseSubject<AuthListener.AuthCallback> implements AuthListener {
        RegistrationEvents() {
            // Using Runnable::run as the executor delivers each notification synchronously, so
            // shown is complete as soon as fire returns.
            super(Runnable::run);
        }

        /**
         * Exposes notifyObservers so the test can fire the callback method it chooses.
         */
        void fire(observer.ObserverCallback<AuthListener.AuthCallback> event) {
            notifyObservers(event);
        }
    }

    private final class HomeView implements CryptoServices.View2 {
        @Override public void showItem(ControlledException item) { shown.add("error: " + item.getError().getIdentifier()); }
        @Override public void showMessage(String message) { shown.add("registered: " + message); }
        @Override public void showEmpty() { shown.add("registration form"); }
    }
}
