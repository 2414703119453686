/*
 * Builds a StartRegistrationApi from the CallExecutor bound under the registration qualifier and a
 * Retrofit proxy for StartRegistrationCall. It uses the same qualifier as
 * FinishRegistrationFactory, so both registration steps resolve one executor binding. Retrofit
 * comes from the constructor.
 */
package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.registration.StartRegistrationCall;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

final class StartRegistrationFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    /**
     * Retrofit client reused by each create call.
     */
    final Retrofit retrofit;

    StartRegistrationFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.registration.StartRegistrationApi create(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Registration qualifier rather than the session one used by most factories here.
        org.koin.core.qualifier.StringQualifier instanceQualifier = QualifierRegistry.INSTANCE.getRegistrationExecutor();
        CallExecutor callExecutor = (CallExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        Object object = client.create(StartRegistrationCall.class);
        // Rejects a null proxy before it is cast and passed on.
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        StartRegistrationCall startRegistrationCall = (StartRegistrationCall) object;
        return new com.albedor.tpmw.mws.v2.registration.StartRegistrationApi(callExecutor, startRegistrationCall);
    }

    /**
     * Casts the untyped arguments and forwards them to create.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
