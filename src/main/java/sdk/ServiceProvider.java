/*
 * Static accessors into the core app: one builds a SessionTokenClearer from the analytics
 * component, the other returns the configured help intent factory.
 */
package sdk;

import android.content.Context;
import android.content.Intent;

import app.core.TpmwCoreApp;
import app.session2.SessionTokenClearer;

import kotlin.jvm.functions.Function1;

public final class ServiceProvider {

    public static final ServiceProvider INSTANCE = new ServiceProvider();

    private ServiceProvider() {
    }

    public static final SessionTokenClearer createApi() {
        return SessionTokenClearer.create(TpmwCoreApp.getCoreDependency().getAnalyticsComponent());
    }

    @SuppressWarnings("unchecked")
    public static final Function1<Context, Intent> createClient() {
        // The Kotlin Function1 is returned as configured; Java callers obtain an Intent with
        // invoke(context).
        return TpmwCoreApp.getConfig().getHelpIntentFactory();
    }
}
