package app.di3;

import com.albedor.tpmw.mws.v2.authentication.push.StartPushAuthCall;
import com.albedor.tpmw.mws.v2.authentication.push.b_2;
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
 * Factory for b_2 around StartPushAuthCall. It uses the auth-flow qualified CallExecutor, matching
 * the finish-push factory, so both halves of the push flow run through one executor binding.
 */
final class StartPushAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    StartPushAuthFactory(Retrofit retrofit) {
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
        // Each factory call creates a new Retrofit proxy. A null result stops at the check and
        // never reaches the cast.
        Object create = retrofit.create(StartPushAuthCall.class);
        Preconditions2.checkNotNullExpressionValue(create, "create(...)");
        return new b_2(callExecutor, (StartPushAuthCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
