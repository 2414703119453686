package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.StartDocumentSigningAuthCall;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

final class StartDocumentSigningAuthFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    final Retrofit retrofit;

    StartDocumentSigningAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.authentication.documentsigning.StartDocumentSigningAuthApi create(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Starting document signing goes through the authentication-qualified executor, while the
        // check and signed-document fetch use the session one.
        org.koin.core.qualifier.StringQualifier instanceQualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor = (CallExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // Retrofit creates the StartDocumentSigningAuthCall proxy, which is checked non-null
        // before it is cast.
        Object object = client.create(StartDocumentSigningAuthCall.class);
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        StartDocumentSigningAuthCall startDocumentSigningAuthCall = (StartDocumentSigningAuthCall) object;
        return new com.albedor.tpmw.mws.v2.authentication.documentsigning.StartDocumentSigningAuthApi(callExecutor, startDocumentSigningAuthCall);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
