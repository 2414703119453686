package app.di3;

import com.albedor.tpmw.mws.v2.tokenization.GetIssuerCardDataCall;
import com.albedor.tpmw.mws.v2.tokenization.IssuerCardDataService;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition lambda for IssuerCardDataService; super(2) declares the two-argument arity
 * required by Function2.
 */
final class IssuerCardDataFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    IssuerCardDataFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final IssuerCardDataService create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // The default qualifier selects the CallExecutor registered without the auth binding, so
        // these calls use the default executor.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = this.retrofit.create(GetIssuerCardDataCall.class);
        // Intrinsics throws a NullPointerException here if Retrofit ever returned null.
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return new IssuerCardDataService(callExecutor, (GetIssuerCardDataCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
