/*
 * Produces a GetCardPinRequestV2 by combining the session-qualified CallExecutor with a Retrofit
 * proxy for GetCardPinCall. The executor is resolved from the scope on each create call, while
 * Retrofit is supplied once through the constructor.
 */
package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.cards.GetCardPinRequestV2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

final class GetCardPinFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    /**
     * Captured at construction and shared by all create calls.
     */
    final Retrofit retrofit;

    GetCardPinFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    /**
     * Throws on a null argument, on a missing executor binding, or when Retrofit cannot build the
     * proxy.
     */
    public final GetCardPinRequestV2 create(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        org.koin.core.qualifier.StringQualifier instanceQualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        Object object = client.create(GetCardPinRequestV2.GetCardPinCall.class);
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        GetCardPinRequestV2.GetCardPinCall getCardPinCall = (GetCardPinRequestV2.GetCardPinCall) object;
        return new GetCardPinRequestV2(callExecutor, getCardPinCall);
    }

    /**
     * Untyped Function2 entry point that casts and delegates to create.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
