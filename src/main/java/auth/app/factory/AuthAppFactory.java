package auth.app.factory;

import app.reset2.AppResetHandler;
import illegalinstance.IllegalAppInstanceContract;

import app.core.TpmwCoreApp;

/**
 * Factory class to create {@link AppResetHandler} instances.
 */
public final class AuthAppFactory {
    /**
     * Singleton instance of this factory.
     */
    public static final AuthAppFactory INSTANCE = new AuthAppFactory();

    /**
     * Private so the only instance is INSTANCE.
     */
    private AuthAppFactory() {
    }

    /**
     * Creates a new {@link AppResetHandler}.
     */
    public static final IllegalAppInstanceContract.Presenter createAuthApp() {
        return AppResetHandler.create(TpmwCoreApp.getCoreDependency().getUiComponent());
    }
}
