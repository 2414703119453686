package app.di3;

import com.albedor.tpmw.mws.v2.issuingaccounts.GetIssuingAccountsCall;
import com.albedor.tpmw.mws.v2.issuingaccounts.IssuingAccountsService;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition lambda building IssuingAccountsService from a captured Retrofit and a resolved
 * CallExecutor.
 */
final class IssuingAccountsFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    IssuingAccountsFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final IssuingAccountsService create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // The default qualifier is used, not authQualifier; the executor choice decides which
        // CallExecutor binding handles these calls.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = this.retrofit.create(GetIssuingAccountsCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return new IssuingAccountsService(callExecutor, (GetIssuingAccountsCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The unchecked casts mean a wrong argument type surfaces as ClassCastException here.
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
