package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthCall;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

final class ResendOtpAuthFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    final Retrofit retrofit;

    ResendOtpAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthRepository create(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resending the OTP uses the authentication-qualified executor, the same as starting and
        // finishing OTP authentication.
        org.koin.core.qualifier.StringQualifier instanceQualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor = (CallExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // The call interface is spelled ResentOtpAuthCall; Retrofit proxies it from the captured
        // client.
        Object object = client.create(ResentOtpAuthCall.class);
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        ResentOtpAuthCall resentOtpAuthCall = (ResentOtpAuthCall) object;
        return new com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthRepository(callExecutor, resentOtpAuthCall);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
