package app.di3;

import com.albedor.tpmw.mws.v2.p2p.PeerToPeerReachabilityCheckCall;
import com.albedor.tpmw.mws.v2.p2p.PeerToPeerReachabilityService;
import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for PeerToPeerReachabilityService around PeerToPeerReachabilityCheckCall. It uses the default-qualified
 * CallExecutor and a fresh Retrofit proxy on each resolution.
 */
final class PeerToPeerReachabilityFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    PeerToPeerReachabilityFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final PeerToPeerReachabilityService create(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier confirmationThrottler = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), confirmationThrottler, null);
        // The null check stops the factory before the cast if Retrofit returns no service, so PeerToPeerReachabilityService
        // never receives a null proxy.
        Object create = retrofit.create(PeerToPeerReachabilityCheckCall.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return new PeerToPeerReachabilityService(callExecutor, (PeerToPeerReachabilityCheckCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
