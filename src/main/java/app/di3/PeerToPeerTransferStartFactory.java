package app.di3;

import com.albedor.tpmw.mws.v2.p2p.PeerToPeerTransferMoneyStartCall;
import com.albedor.tpmw.mws.v2.p2p.c_2;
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
 * Factory for c_2 around PeerToPeerTransferMoneyStartCall. It resolves the default-qualified
 * CallExecutor, so it is not bound to the auth-flow executor.
 */
final class PeerToPeerTransferStartFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    PeerToPeerTransferStartFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final c_2 create(ElementView factory, FactoryParams it) {
        Preconditions2.checkNotNullParameter(factory, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        InstanceQualifier confirmationThrottler = Qualifiers.defaultQualifier();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflections.kClassOf(CallExecutor.class), confirmationThrottler, null);
        // Each resolution creates a new proxy. Its endpoint setup comes from the Retrofit instance
        // captured at construction.
        Object create = retrofit.create(PeerToPeerTransferMoneyStartCall.class);
        Preconditions2.checkNotNullExpressionValue(create, "create(...)");
        return new c_2(callExecutor, (PeerToPeerTransferMoneyStartCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
