package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthCall;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

final class FinishOtpAuthFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    final Retrofit retrofit;

    FinishOtpAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthRepository create(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Finishing OTP authentication uses the authentication-qualified executor, matching
        // StartOtpAuthFactory and ResendOtpAuthFactory.
        org.koin.core.qualifier.StringQualifier instanceQualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor = (CallExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // Retrofit builds the FinishOtpAuthCall proxy, and the result is checked non-null before
        // it is cast.
        Object object = client.create(FinishOtpAuthCall.class);
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        FinishOtpAuthCall finishOtpAuthCall = (FinishOtpAuthCall) object;
        return new com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthRepository(callExecutor, finishOtpAuthCall);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
