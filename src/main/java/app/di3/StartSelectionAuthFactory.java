package app.di3;

import com.albedor.tpmw.mws.v2.authentication.selection.StartSelectionAuthCall;
import com.albedor.tpmw.mws.v2.authentication.selection.b_2;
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
 * Factory for b_2 around StartSelectionAuthCall. It uses the auth-flow qualified CallExecutor,
 * matching FinishSelectionAuthFactory, so both steps of the selection flow share one executor
 * binding.
 */
final class StartSelectionAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    StartSelectionAuthFactory(Retrofit retrofit) {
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
        // A new Retrofit proxy is created per call. The null check reports the expression before
        // the cast.
        Object create = retrofit.create(StartSelectionAuthCall.class);
        Preconditions2.checkNotNullExpressionValue(create, "create(...)");
        return new b_2(callExecutor, (StartSelectionAuthCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
