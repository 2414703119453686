package app.bootstrap;

import java.util.List;

import app.apprating.EventScoreProvider;
import app.apprating.RatingConfigProvider;
import app.di4.CoreDependency;
import device2.Clock;
import app.di.RatingDependencies;
import app.rating.check.PreconditionCheck;
import app.rating2.ScoreProvider;
import app.reset.AppResetter;
import app.security.crypto.StringEncryptor;

/**
 * Rating dependencies backed by the core dependency; the config provider drives the rating
 * preconditions.
 */
public final class AuthSession implements RatingDependencies {

    private final RatingConfigProvider valmeVoConfigProvider;
    private final CoreDependency tpmwCoreDependency;

    public AuthSession(CoreDependency tpmwCoreDependency, RatingConfigProvider valmeVoConfigProvider) {
        this.tpmwCoreDependency = tpmwCoreDependency;
        this.valmeVoConfigProvider = valmeVoConfigProvider;
    }

    @Override
    public AppResetter getAppResetter() {
        return tpmwCoreDependency.getAppResetter();
    }

    @Override
    public List<PreconditionCheck> getPreconditionChecks() {
        return SidEventsModule.conditions(valmeVoConfigProvider, getClock());
    }

    @Override
    public StringEncryptor getStringEncryptor() {
        return tpmwCoreDependency.getCrypto().getStringEncryptor();
    }

    @Override
    public ScoreProvider getScoreProvider() {
        // Builds a new score provider on each call from the fixed event weights.
        return new EventScoreProvider(SidEventsModule.defaultEvents());
    }

    @Override
    public Clock getClock() {
        return tpmwCoreDependency.getDevice().getClock();
    }
}
