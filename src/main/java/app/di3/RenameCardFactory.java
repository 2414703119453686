package app.di3;

import com.albedor.tpmw.mws.v2.cards.RenameCardCall;
import com.albedor.tpmw.mws.v2.cards.f_2;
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
 * Factory for f_2 around RenameCardCall. It uses the default-qualified CallExecutor and creates a
 * new service proxy on each resolution.
 */
final class RenameCardFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    RenameCardFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final f_2 create(ElementView factory, FactoryParams it) {
        Preconditions2.checkNotNullParameter(factory, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        InstanceQualifier confirmationThrottler = Qualifiers.defaultQualifier();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflections.kClassOf(CallExecutor.class), confirmationThrottler, null);
        // The null check guards the unchecked cast, so f_2 never receives a null service.
        Object create = retrofit.create(RenameCardCall.class);
        Preconditions2.checkNotNullExpressionValue(create, "create(...)");
        return new f_2(callExecutor, (RenameCardCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
