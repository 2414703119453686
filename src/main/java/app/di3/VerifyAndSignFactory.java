package app.di3;

import com.albedor.tpmw.mws.v2.s2wc.VerifyAndSignApi;
import com.albedor.tpmw.mws.v2.s2wc.VerifyAndSignCall;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Builds a VerifyAndSignApi for Koin; the receiver is the resolving Scope and the second argument
 * is an org.koin.core.parameter.ParametersHolder.
 */
final class VerifyAndSignFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    VerifyAndSignFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final VerifyAndSignApi create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Resolved with the default qualifier; switching to authQualifier would route these calls
        // through the other executor binding.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = this.retrofit.create(VerifyAndSignCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        // The executor and the Retrofit proxy are passed in this constructor order.
        return new VerifyAndSignApi(callExecutor, (VerifyAndSignCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
