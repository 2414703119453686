package app.session.legacy;

import auth.app.config.TpmwAuthApp;

import authflow.AuthStep;

import legacysession.Session;
import legacysessionimpl.LegacySession;

public abstract class LegacySessionFactory {

    public static Session.Builder create(
            final AuthStep authStep
    ) {
        // Builds a session builder for the given step, wired to the credentials request factory
        // held by the app-wide auth dependency.
        return new LegacySession(
                authStep,
                TpmwAuthApp.getTpmwAuthDependency().getTransformer()
        );
    }
}
