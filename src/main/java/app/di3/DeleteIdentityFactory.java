/*
 * Provides an IdentityDeleter built from the session-qualified CallExecutor and a Retrofit proxy
 * for DeleteIdentityCall. Each create call resolves the executor anew and asks the captured
 * Retrofit for a proxy.
 */
package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.identity.DeleteIdentityCall;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

final class DeleteIdentityFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    /**
     * Held for the object's lifetime and reused by every create call.
     */
    final Retrofit retrofit;

    DeleteIdentityFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    /**
     * The null checks run first, so a null scope or parameters holder fails before any resolution
     * happens.
     */
    public final com.albedor.tpmw.mws.v2.identity.IdentityDeleter create(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        org.koin.core.qualifier.StringQualifier instanceQualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // Retrofit.create throws IllegalArgumentException if the type is not a valid service
        // interface.
        Object object = client.create(DeleteIdentityCall.class);
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        DeleteIdentityCall deleteIdentityCall = (DeleteIdentityCall) object;
        return new com.albedor.tpmw.mws.v2.identity.IdentityDeleter(callExecutor, deleteIdentityCall);
    }

    /**
     * Untyped entry point that casts both arguments and forwards them to create.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
