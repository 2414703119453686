package auth.app.factory;

import app.subscription.ErrorSubscriber;

import app.core.TpmwCoreApp;

/**
 * Factory class to create {@link ErrorSubscriber} instances.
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
     * Creates a new {@link ErrorSubscriber}.
     */
    public static final ErrorSubscriber createAuthApp() {
        return new ErrorSubscriber(TpmwCoreApp.getCoreDependency().getUiComponent());
    }
}
