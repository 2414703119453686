package app.di3;

import app.reflect.ClassReflection;
import app.reflect.Lambda;
import app.reflect.Preconditions2;
import app.request.CallExecutor;
import app.thirdparty.ThirdPartyAppIdsHolder;
import functional.Function2;
import markers.ElementView;
import params.FactoryParams;

/**
 * Stateless, so one shared instance serves; it builds the minimal CallExecutor, which carries no
 * registrator or session interceptor.
 */
final class ClientSingletonFactory extends Lambda implements Function2 {
    public static final ClientSingletonFactory instance = new ClientSingletonFactory();
    ClientSingletonFactory() { super(2); }
    public final CallExecutor create(ElementView scope, FactoryParams it) {
        Preconditions2.checkNotNullParameter(scope, "$this$single");
        Preconditions2.checkNotNullParameter(it, "it");
        // Both lookups pass a null qualifier, so they take the unqualified MwsClientProvider and
        // ThirdPartyAppIdsHolder bindings.
        return ((MwsClientProvider) scope.get(ClassReflection.toKClass(MwsClientProvider.class), null, null))
                .createMinimalClient((ThirdPartyAppIdsHolder) scope.get(ClassReflection.toKClass(ThirdPartyAppIdsHolder.class), null, null));
    }
    @Override
    public Object invoke2(Object p1, Object p2) { return create((ElementView) p1, (FactoryParams) p2); }
}
