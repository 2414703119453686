/*
 * Koin single-definition body for ValmeVoRepository: create resolves the RatingEventStore and
 * TimestampStore singletons from the calling scope and wraps them in a DefaultValmeVoRepository;
 * invoke casts Koin's scope and parameters and forwards them.
 */
package app.di;

import app.rating.RatingEventStore;
import app.rating.TimestampStore;
import app.rating.data.DefaultValmeVoRepository;
import app.rating2.ValmeVoRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ProviderDefinition extends Lambda implements Function2 {

    public static final ProviderDefinition instance = new ProviderDefinition();

    ProviderDefinition() {
        super(2);
    }

    public ValmeVoRepository create(Scope $this$single, ParametersHolder it) {
        // Both stores are singletons, so the repository shares the same instances that
        // ManagerDefinition passes to ValmeVoReset.
        return new DefaultValmeVoRepository(
            (RatingEventStore) $this$single.get(Reflection.getOrCreateKotlinClass(RatingEventStore.class), null, null),
            (TimestampStore) $this$single.get(Reflection.getOrCreateKotlinClass(TimestampStore.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
