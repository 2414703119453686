package app.session.modern;

import auth.app.config.TpmwAuthApp;

import authflow.AuthStep;

import modernsession.Session;
import modernsessionimpl.ModernSession;

public abstract class ModernSessionFactory {

    public static Session.Builder create(
            final AuthStep authStep
    ) {
        // Builds a session builder for the given step, wired to the modern session component held
        // by the app-wide auth dependency.
        return ModernSession.create(
                authStep,
                TpmwAuthApp.getTpmwAuthDependency().getModernSessionComponent()
        );
    }
}
