package app.di3;

import com.albedor.tpmw.mws.v2.authentication.device.FinishDeviceAuthCall;
import com.albedor.tpmw.mws.v2.authentication.device.b_2;
import app.request.CallExecutor;
import functions.Function2;
import markers.ElementView;
import parameters.FactoryParams;
import qualifier.InstanceQualifier;
import retrofit2.Retrofit;
import validation.Lambda;
import validation.Preconditions2;
import validation.Reflections;

/**
 * Factory for b_2 around the FinishDeviceAuthCall Retrofit service. The auth-flow qualified
 * CallExecutor is used, unlike the default executor used by the card and configuration calls.
 */
final class FinishDeviceAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    FinishDeviceAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final b_2 create(ElementView factory, FactoryParams it) {
        Preconditions2.checkNotNullParameter(factory, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        InstanceQualifier confirmationThrottler = Qualifiers.authFlowQualifier();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflections.kClassOf(CallExecutor.class),
                        confirmationThrottler, null);
        // Retrofit builds a proxy on each create call, so every factory invocation gets a fresh
        // service object. The null check only guards the Java-side cast.
        Object create = retrofit.create(FinishDeviceAuthCall.class);
        Preconditions2.checkNotNullExpressionValue(create, "create(...)");
        return new b_2(callExecutor, (FinishDeviceAuthCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
