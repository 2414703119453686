/*
 * Builds a CheckDocumentSigningAuthApi from two parts: the CallExecutor bound under the
 * session-executor qualifier and a Retrofit-generated implementation of
 * CheckDocumentSigningAuthCall. create resolves the executor first, then asks the captured
 * Retrofit for the proxy, and passes both to the constructor.
 */
package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthCall;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

final class CheckDocumentSigningAuthFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    /**
     * Set once by the constructor and shared by every create call.
     */
    final Retrofit retrofit;

    CheckDocumentSigningAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    /**
     * Both arguments must be non-null, and the ParametersHolder is checked but otherwise unused.
     */
    public final com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthApi create(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        org.koin.core.qualifier.StringQualifier instanceQualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        Object object = client.create(CheckDocumentSigningAuthCall.class);
        // Fails with NullPointerException if Retrofit returned null, before the cast below.
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        CheckDocumentSigningAuthCall checkDocumentSigningAuthCall = (CheckDocumentSigningAuthCall) object;
        return new com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthApi(callExecutor, checkDocumentSigningAuthCall);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
