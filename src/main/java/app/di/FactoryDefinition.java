/*
 * Koin factory-definition body that builds a new ValmeVoStatusChecker on each request, resolving
 * its ValmeVoRepository from the calling scope; invoke only casts Koin's two arguments and
 * forwards them to create.
 */
package app.di;

import app.rating.check.ValmeVoStatusChecker;
import app.rating2.ValmeVoRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class FactoryDefinition extends Lambda implements Function2 {

    public static final FactoryDefinition instance = new FactoryDefinition();

    FactoryDefinition() {
        super(2);
    }

    public ValmeVoStatusChecker create(Scope $this$factory, ParametersHolder it) {
        // The repository is looked up by type with no qualifier or parameters, so Koin throws
        // unless a ValmeVoRepository definition is loaded.
        return new ValmeVoStatusChecker(
            (ValmeVoRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ValmeVoRepository.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
