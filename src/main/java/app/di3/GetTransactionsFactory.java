/*
 * Assembles a TransactionsService from the CallExecutor bound under the session-executor qualifier
 * and a Retrofit proxy for GetTransactionsCall. The Retrofit client comes from the constructor,
 * and the executor comes from the scope at each create call.
 */
package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.transactions.GetTransactionsCall;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

final class GetTransactionsFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    /**
     * Held for reuse by every create call.
     */
    final Retrofit retrofit;

    GetTransactionsFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    /**
     * Both arguments are null-checked, but only the scope is used to resolve dependencies.
     */
    public final com.albedor.tpmw.mws.v2.transactions.TransactionsService create(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        org.koin.core.qualifier.StringQualifier instanceQualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // Retrofit.create throws IllegalArgumentException if the type is not a valid service
        // interface.
        Object object = client.create(GetTransactionsCall.class);
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        GetTransactionsCall getTransactionsCall = (GetTransactionsCall) object;
        return new com.albedor.tpmw.mws.v2.transactions.TransactionsService(callExecutor, getTransactionsCall);
    }

    /**
     * Delegates to create, and a wrong argument type fails with ClassCastException.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
