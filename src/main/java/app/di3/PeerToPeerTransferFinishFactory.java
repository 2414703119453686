package app.di3;

import com.albedor.tpmw.mws.v2.p2p.PeerToPeerTransferMoneyFinishCall;
import com.albedor.tpmw.mws.v2.p2p.b_2;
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
 * Factory for b_2 around PeerToPeerTransferMoneyFinishCall. It uses the default-qualified
 * CallExecutor, the same one as the transfer start factory.
 */
final class PeerToPeerTransferFinishFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    PeerToPeerTransferFinishFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final b_2 create(ElementView factory, FactoryParams it) {
        Preconditions2.checkNotNullParameter(factory, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        InstanceQualifier confirmationThrottler = Qualifiers.defaultQualifier();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflections.kClassOf(CallExecutor.class), confirmationThrottler, null);
        // A new Retrofit proxy is created per resolution. The null check fails before the cast.
        Object create = retrofit.create(PeerToPeerTransferMoneyFinishCall.class);
        Preconditions2.checkNotNullExpressionValue(create, "create(...)");
        return new b_2(callExecutor, (PeerToPeerTransferMoneyFinishCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
