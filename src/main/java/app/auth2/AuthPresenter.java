/*
 * Drives the authentication step of registration. startRegistration fetches the card's supported
 * methods, maps each to a view model and shows them; submitMethod and submitIdentification then
 * finish registration with the chosen method. Method names travel as AuthTypes strings and are
 * parsed back with AuthTypes.fromName. Service calls run through ActionChain, with success and
 * error routed to handlers that update the view via execute.
 */
package app.auth2;

import app.auth.AuthContract;
import app.errors2.ControlledException;
import app.util.functional.ActionChain;
import auth.registration.RegistrationService;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Presenter used for user authentication.
 */
public class AuthPresenter extends AuthContract.Presenter {

    private final RegistrationService authRegistry;
    private final AuthMethodViewModelFactory viewModelFactory;

    public AuthPresenter(RegistrationService authRegistry, AuthMethodViewModelFactory viewModelFactory) {
        this.authRegistry = authRegistry;
        this.viewModelFactory = viewModelFactory;
    }

    private void handleResult(RegistrationService.FinishRegistrationOutput output) {
        execute(AuthContract.View2::dismissView);
    }

    private void handleError(ControlledException ex) {
        execute(view -> reportError(ex, view));
    }

    private void showAuthMethods(Set<RegistrationService.AuthMethod> supportedAuthMethods) {
        // Collecting into a set means equal view models collapse into one; ImmutableSet keeps the
        // input set's iteration order.
        ImmutableSet methods = FluentIterable.from(supportedAuthMethods).transform(viewModelFactory::viewModelFor).toSet();
        execute(ctx -> showMethods(methods, ctx));
    }

    private void handleFailure(ControlledException ex) {
        execute(ctx -> reportFailure(ex, ctx));
    }

    private static void reportError(ControlledException ex, AuthContract.View2 ctx) {
        ctx.showFailure(ex);
    }

    private static void showMethods(ImmutableSet methods, AuthContract.View2 ctx) {
        ctx.showSupportedMethods(methods);
    }

    private static void reportFailure(ControlledException ex, AuthContract.View2 view) {
        view.showFailure(ex);
    }

    private RegistrationService.FinishRegistrationOutput loadAuthMethod(RegistrationService.AuthMethod method) {
        return authRegistry.finishRegistration(method);
    }

    /**
     * Declared to throw ControlledException, which the chain built in submitIdentification routes
     * to handleError.
     */
    private RegistrationService.FinishRegistrationOutput loadAuthMethodFor(RegistrationService.AuthMethod method, String identification)
            throws ControlledException {
        return authRegistry.finishRegistrationWithToken(method, identification);
    }

    private void handleMethods(RegistrationService.StartRegistrationOutput output) {
        showAuthMethods(output.getAuthMethods());
    }

    @Override
    public void submitMethod(String method) {
        // An unknown name throws IllegalArgumentException here, before any view update or service
        // call.
        RegistrationService.AuthMethod authMethod = AuthTypes.fromName(method);
        // PIN and BIOMETRIC_AND_PIN call no service here; they only open the PIN entry or
        // enrollment screen.
        if (authMethod.equals(RegistrationService.AuthMethod.PIN)) {
            execute(AuthContract.View2::showPinEntry);
        } else if (authMethod.equals(RegistrationService.AuthMethod.BIOMETRIC_AND_PIN)) {
            execute(AuthContract.View2::showEnrollment);
        } else {
            // The remaining methods, BIOMETRIC and NONE, finish registration right away without
            // identification; progress is shown before the call starts.
            execute(AuthContract.View2::showProgress);

            ActionChain.fromCallable(() -> loadAuthMethod(authMethod))
                    .onSuccess(this::handleResult)
                    .onError(this::handleError)
                    .run();
        }
    }

    @Override
    public void submitIdentification(String method, String identification) {
        RegistrationService.AuthMethod authMethod = AuthTypes.fromName(method);

        // Progress is shown before the service call, and stays until handleResult dismisses the
        // view or handleError shows a failure.
        execute(AuthContract.View2::showProgress);

        ActionChain.fromCallable(() -> loadAuthMethodFor(authMethod, identification))
                .onSuccess(this::handleResult)
                .onError(this::handleError)
                .run();
    }

    /**
     * Starts registration and shows the returned methods; failures go through handleFailure.
     */
    @Override
    public void startRegistration(String cardId) {
        // Errors here go to handleFailure rather than handleError; both end in View2.showFailure,
        // so the view gets the same outcome either way.
        ActionChain.fromFunction(authRegistry::startRegistration)
                .withInput(cardId)
                .onSuccess(this::handleMethods)
                .onError(this::handleFailure)
                .run();
    }

}
