package app.di3;

import com.albedor.tpmw.mws.v2.p2p.PeerToPeerTransferMoneyStartCall;
import com.albedor.tpmw.mws.v2.p2p.PeerToPeerTransferStartService;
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
 * Factory for PeerToPeerTransferStartService around PeerToPeerTransferMoneyStartCall. It resolves the default-qualified
 * CallExecutor, so it is not bound to the auth-flow executor.
 */
final class PeerToPeerTransferStartFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    PeerToPeerTransferStartFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final PeerToPeerTransferStartService create(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier confirmationThrottler = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), confirmationThrottler, null);
        // Each resolution creates a new proxy. Its endpoint setup comes from the Retrofit instance
        // captured at construction.
        Object create = retrofit.create(PeerToPeerTransferMoneyStartCall.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return new PeerToPeerTransferStartService(callExecutor, (PeerToPeerTransferMoneyStartCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
