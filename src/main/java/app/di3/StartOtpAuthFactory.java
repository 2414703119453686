package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthCall;
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthRepository;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

final class StartOtpAuthFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    final Retrofit retrofit;

    StartOtpAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final StartOtpAuthRepository create(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses the authentication-qualified CallExecutor, not the session one, so this call goes
        // through the executor bound under that qualifier.
        org.koin.core.qualifier.StringQualifier instanceQualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor = (CallExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // Retrofit builds a proxy for the StartOtpAuthCall interface; the result is checked
        // non-null before the cast.
        Object object = client.create(StartOtpAuthCall.class);
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        StartOtpAuthCall startOtpAuthCall = (StartOtpAuthCall) object;
        return new StartOtpAuthRepository(callExecutor, startOtpAuthCall);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
