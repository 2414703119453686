/*
 * Provides an IdentityService built from the CallExecutor under the session-executor qualifier and
 * a Retrofit proxy for GetIdentityCall. Retrofit is captured when the object is built, and the
 * executor is looked up from the given scope each time create runs.
 */
package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.identity.GetIdentityCall;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

final class GetIdentityFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    /**
     * Retrofit client set by the constructor and never reassigned.
     */
    final Retrofit retrofit;

    GetIdentityFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.identity.IdentityService create(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        org.koin.core.qualifier.StringQualifier instanceQualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        // Lookup by type plus qualifier, with no parameters passed on.
        CallExecutor callExecutor = (CallExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        Object object = client.create(GetIdentityCall.class);
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        GetIdentityCall getIdentityCall = (GetIdentityCall) object;
        return new com.albedor.tpmw.mws.v2.identity.IdentityService(callExecutor, getIdentityCall);
    }

    /**
     * Casts both arguments and delegates to create.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
