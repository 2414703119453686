/*
 * Builds a StartKeyExchangeApi from the session-qualified CallExecutor and a Retrofit proxy for
 * StartKeyExchangeCall. It shares that qualifier with CreateSecureSessionFactory. Retrofit is
 * captured once, and the executor is resolved from the scope on each create call.
 */
package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.s2wc.StartKeyExchangeCall;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

final class StartKeyExchangeFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    /**
     * Retrofit client captured at construction.
     */
    final Retrofit retrofit;

    StartKeyExchangeFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.s2wc.StartKeyExchangeApi create(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution throws if no CallExecutor is bound under the session qualifier.
        org.koin.core.qualifier.StringQualifier instanceQualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        Object object = client.create(StartKeyExchangeCall.class);
        // Guards against a null proxy before the cast.
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        StartKeyExchangeCall startKeyExchangeCall = (StartKeyExchangeCall) object;
        return new com.albedor.tpmw.mws.v2.s2wc.StartKeyExchangeApi(callExecutor, startKeyExchangeCall);
    }

    /**
     * Untyped entry point that casts and delegates to create.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
