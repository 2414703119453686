/*
 * Assembles a CreateSecureSessionRequestV2 from a session-qualified CallExecutor and a Retrofit
 * proxy for CreateSecureSessionCall. The Retrofit client comes from the constructor, and the
 * executor is resolved from the scope passed to create.
 */
package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.s2wc.CreateSecureSessionRequestV2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

final class CreateSecureSessionFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    /**
     * Captured Retrofit instance used to build the call proxy on each create.
     */
    final Retrofit retrofit;

    CreateSecureSessionFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final CreateSecureSessionRequestV2 create(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The refresh-session and registration factories ask for other qualifiers, so changing
        // this one would route these calls through a different executor.
        org.koin.core.qualifier.StringQualifier instanceQualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        Object object = client.create(CreateSecureSessionRequestV2.CreateSecureSessionCall.class);
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        CreateSecureSessionRequestV2.CreateSecureSessionCall createSecureSessionCall = (CreateSecureSessionRequestV2.CreateSecureSessionCall) object;
        return new CreateSecureSessionRequestV2(callExecutor, createSecureSessionCall);
    }

    /**
     * Delegates to create after casting, and a non-Scope or non-ParametersHolder argument raises
     * ClassCastException.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
