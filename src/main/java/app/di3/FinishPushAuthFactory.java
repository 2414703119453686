package app.di3;

import com.albedor.tpmw.mws.v2.authentication.push.FinishPushAuthCall;
import com.albedor.tpmw.mws.v2.authentication.push.a_2;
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
 * Factory for a_2 around FinishPushAuthCall. It uses the auth-flow qualified CallExecutor,
 * matching StartPushAuthFactory.
 */
final class FinishPushAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    FinishPushAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final a_2 create(ElementView factory, FactoryParams it) {
        Preconditions2.checkNotNullParameter(factory, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        InstanceQualifier confirmationThrottler = Qualifiers.authFlowQualifier();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflections.kClassOf(CallExecutor.class),
                        confirmationThrottler, null);
        // A fresh Retrofit proxy is made per call. The null check fails before the cast if create
        // returns null.
        Object create = retrofit.create(FinishPushAuthCall.class);
        Preconditions2.checkNotNullExpressionValue(create, "create(...)");
        return new a_2(callExecutor, (FinishPushAuthCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
