package app.di3;

import com.albedor.tpmw.mws.v2.p2p.PeerToPeerReachabilityCheckCall;
import com.albedor.tpmw.mws.v2.p2p.a_2;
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
 * Factory for a_2 around PeerToPeerReachabilityCheckCall. It uses the default-qualified
 * CallExecutor and a fresh Retrofit proxy on each resolution.
 */
final class PeerToPeerReachabilityFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    PeerToPeerReachabilityFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final a_2 create(ElementView factory, FactoryParams it) {
        Preconditions2.checkNotNullParameter(factory, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        InstanceQualifier confirmationThrottler = Qualifiers.defaultQualifier();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflections.kClassOf(CallExecutor.class), confirmationThrottler, null);
        // The null check stops the factory before the cast if Retrofit returns no service, so a_2
        // never receives a null proxy.
        Object create = retrofit.create(PeerToPeerReachabilityCheckCall.class);
        Preconditions2.checkNotNullExpressionValue(create, "create(...)");
        return new a_2(callExecutor, (PeerToPeerReachabilityCheckCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
