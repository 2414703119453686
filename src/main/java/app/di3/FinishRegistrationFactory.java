/*
 * Creates a FinishRegistrationApi from the CallExecutor registered under the registration
 * qualifier and a Retrofit proxy for FinishRegistrationCall. It shares that qualifier with
 * StartRegistrationFactory, so both registration steps go through the same executor binding. The
 * Retrofit client is captured at construction.
 */
package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.registration.FinishRegistrationCall;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

final class FinishRegistrationFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    /**
     * Reused by every create call to generate the call proxy.
     */
    final Retrofit retrofit;

    FinishRegistrationFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.registration.FinishRegistrationApi create(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Registration qualifier, and resolution throws if no CallExecutor is bound under it.
        org.koin.core.qualifier.StringQualifier instanceQualifier = QualifierRegistry.INSTANCE.getRegistrationExecutor();
        CallExecutor callExecutor = (CallExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        Object object = client.create(FinishRegistrationCall.class);
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        FinishRegistrationCall finishRegistrationCall = (FinishRegistrationCall) object;
        return new com.albedor.tpmw.mws.v2.registration.FinishRegistrationApi(callExecutor, finishRegistrationCall);
    }

    /**
     * Forwards to create after casting, so other argument types raise ClassCastException.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
