/*
 * Builds a GetSignedScaDocumentsApi from the session-qualified CallExecutor and a
 * Retrofit-generated GetSignedScaDocumentsCall. It follows the same order as the other
 * document-signing factories: null checks, executor lookup, proxy creation and then construction
 * of the API object.
 */
package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsCall;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

final class GetSignedScaDocumentsFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    /**
     * Captured Retrofit instance from which each create call obtains a proxy.
     */
    final Retrofit retrofit;

    GetSignedScaDocumentsFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsApi create(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Session qualifier, the same one used by the start and check document-signing factories.
        org.koin.core.qualifier.StringQualifier instanceQualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        Object object = client.create(GetSignedScaDocumentsCall.class);
        // Throws NullPointerException before the cast if Retrofit returned null.
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        GetSignedScaDocumentsCall getSignedScaDocumentsCall = (GetSignedScaDocumentsCall) object;
        return new com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsApi(callExecutor, getSignedScaDocumentsCall);
    }

    /**
     * Casts the untyped arguments and forwards them to create.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
