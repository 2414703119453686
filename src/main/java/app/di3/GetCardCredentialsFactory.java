package app.di3;

import com.albedor.tpmw.mws.v2.cards.GetCardCredentialsRequestV2;
import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for GetCardCredentialsRequestV2, built on its nested GetCardCredentialsCall interface.
 * It uses the default-qualified CallExecutor and a fresh proxy on each resolution.
 */
final class GetCardCredentialsFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    GetCardCredentialsFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final GetCardCredentialsRequestV2 create(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier confirmationThrottler = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), confirmationThrottler, null);
        // The Retrofit service is the nested interface
        // GetCardCredentialsRequestV2.GetCardCredentialsCall, so Retrofit builds the proxy from
        // that inner type's declarations.
        Object create = retrofit.create(GetCardCredentialsRequestV2.GetCardCredentialsCall.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return new GetCardCredentialsRequestV2(callExecutor,
                (GetCardCredentialsRequestV2.GetCardCredentialsCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
