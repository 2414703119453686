package app.di3;

import com.albedor.tpmw.mws.v2.p2p.PeerToPeerTransferMoneyFinishCall;
import com.albedor.tpmw.mws.v2.p2p.PeerToPeerTransferFinishService;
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
 * Factory for PeerToPeerTransferFinishService around PeerToPeerTransferMoneyFinishCall. It uses the default-qualified
 * CallExecutor, the same one as the transfer start factory.
 */
final class PeerToPeerTransferFinishFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    PeerToPeerTransferFinishFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final PeerToPeerTransferFinishService create(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier confirmationThrottler = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), confirmationThrottler, null);
        // A new Retrofit proxy is created per resolution. The null check fails before the cast.
        Object create = retrofit.create(PeerToPeerTransferMoneyFinishCall.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return new PeerToPeerTransferFinishService(callExecutor, (PeerToPeerTransferMoneyFinishCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
