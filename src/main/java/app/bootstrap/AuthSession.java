/*
 * Supplies the rating feature's screen data. The app resetter, string encryptor and clock come
 * from core components, the precondition checks come from SidEventsModule.conditions over the
 * rating event source, and scores come from an EventScoreProvider over the default event weights.
 */
package app.bootstrap;

import java.util.List;

import app.events3.EventScoreProvider;
import app.events3.EventSource;
import app.di4.CoreDependency;
import device2.Clock;
import app.di.ScreenData;
import app.rating.check.PreconditionCheck;
import app.rating2.ScoreProvider;
import app.reset.AppResetter;
import app.security.crypto.StringEncryptor;

public final class AuthSession implements ScreenData {

    private final EventSource valmeVoConfigProvider;
    private final CoreDependency tpmwCoreDependency;

    public AuthSession(CoreDependency tpmwCoreDependency, EventSource valmeVoConfigProvider) {
        this.tpmwCoreDependency = tpmwCoreDependency;
        this.valmeVoConfigProvider = valmeVoConfigProvider;
    }

    @Override
    public AppResetter getAppResetter() {
        return tpmwCoreDependency.getUiComponent();
    }

    @Override
    public List<PreconditionCheck> getPreconditionChecks() {
        // Builds a new list on each call; the time-based checks use getClock, which is the
        // integrity component.
        return SidEventsModule.conditions(valmeVoConfigProvider, getClock());
    }

    @Override
    public StringEncryptor getStringEncryptor() {
        return tpmwCoreDependency.getSecurityConfigComponent().getStringCryptoService();
    }

    @Override
    public ScoreProvider getScoreProvider() {
        // Builds a new provider on each call, weighted by defaultEvents, for example +2 for a
        // successful authorization and -2 for a crash.
        return new EventScoreProvider(SidEventsModule.defaultEvents());
    }

    @Override
    public Clock getClock() {
        return tpmwCoreDependency.getSecurityComponents().getIntegrityComponent();
    }
}
