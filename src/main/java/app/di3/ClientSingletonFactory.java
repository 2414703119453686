/*
 * Produces the minimal CallExecutor. It looks up MwsClientProvider and ThirdPartyAppIdsHolder in
 * the Koin scope without qualifiers and calls createMinimalClient with the holder, so the executor
 * gets only the device-info, app-bundle and instance-id interceptors.
 */
package app.di3;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.request.CallExecutor;
import app.thirdparty.ThirdPartyAppIdsHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ClientSingletonFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every invocation; each call still builds a new
     * executor.
     */
    public static final ClientSingletonFactory instance = new ClientSingletonFactory();
    ClientSingletonFactory() { super(2); }
    public final CallExecutor create(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups throw if the type is not registered without a qualifier.
        return ((MwsClientProvider) scope.get(Reflection.getOrCreateKotlinClass(MwsClientProvider.class), null, null))
                .createMinimalClient((ThirdPartyAppIdsHolder) scope.get(Reflection.getOrCreateKotlinClass(ThirdPartyAppIdsHolder.class), null, null));
    }
    @Override
    public Object invoke(Object p1, Object p2) { return create((Scope) p1, (ParametersHolder) p2); }
}
