/*
 * Koin factory-definition body that builds a new ValmeVoChecker per request. It uses the captured
 * ScreenData's precondition checks, score provider and clock, plus the ValmeVoRepository singleton
 * resolved from the scope; invoke casts Koin's arguments and forwards them.
 */
package app.di;

import app.rating.check.ValmeVoChecker;
import app.rating2.ValmeVoRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ServiceDefinition extends Lambda implements Function2 {

    /**
     * Read on every create call, so each new checker calls these ScreenData getters again.
     */
    final ScreenData dependency;

    ServiceDefinition(ScreenData dependency) {
        super(2);
        this.dependency = dependency;
    }

    public ValmeVoChecker create(Scope elementView, ParametersHolder factoryParams) {
        return new ValmeVoChecker(
            dependency.getPreconditionChecks(),
            (ValmeVoRepository) elementView.get(Reflection.getOrCreateKotlinClass(ValmeVoRepository.class), null, null),
            dependency.getScoreProvider(),
            dependency.getClock());
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
