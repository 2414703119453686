/*
 * Produces a ChangeCardPinRequestV2 by joining a CallExecutor, resolved under the session-executor
 * qualifier, with a Retrofit proxy for ChangeCardPinCall. The Retrofit instance is captured at
 * construction, while the executor is looked up again on every create call.
 */
package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.cards.ChangeCardPinRequestV2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

final class ChangeCardPinFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    final Retrofit retrofit;

    ChangeCardPinFactory(Retrofit retrofit) {
        // Arity 2 matches the scope and parameters that invoke receives.
        super(2);
        this.retrofit = retrofit;
    }

    public final ChangeCardPinRequestV2 create(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The qualifier picks which CallExecutor binding is used, and resolution throws if none is
        // registered under it.
        org.koin.core.qualifier.StringQualifier instanceQualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        Object object = client.create(ChangeCardPinRequestV2.ChangeCardPinCall.class);
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        ChangeCardPinRequestV2.ChangeCardPinCall changeCardPinCall = (ChangeCardPinRequestV2.ChangeCardPinCall) object;
        return new ChangeCardPinRequestV2(callExecutor, changeCardPinCall);
    }

    /**
     * Casts the untyped arguments and delegates to create, so other argument types fail with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
