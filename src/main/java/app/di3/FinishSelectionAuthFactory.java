package app.di3;

import com.albedor.tpmw.mws.v2.authentication.selection.FinishSelectionAuthCall;
import com.albedor.tpmw.mws.v2.authentication.selection.a_2;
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
 * Factory for a_2 around FinishSelectionAuthCall. It uses the auth-flow qualified CallExecutor,
 * matching StartSelectionAuthFactory, so both selection steps share one executor.
 */
final class FinishSelectionAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    FinishSelectionAuthFactory(Retrofit retrofit) {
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
        // Each call creates a new Retrofit proxy. A null result fails at the check, not at the
        // cast or the constructor.
        Object create = retrofit.create(FinishSelectionAuthCall.class);
        Preconditions2.checkNotNullExpressionValue(create, "create(...)");
        return new a_2(callExecutor, (FinishSelectionAuthCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
