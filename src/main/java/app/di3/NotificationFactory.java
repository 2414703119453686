package app.di3;

import com.albedor.tpmw.mws.v2.notification.GetNotificationCall;
import com.albedor.tpmw.mws.v2.notification.NotificationService;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition lambda for NotificationService, used to fetch a single notification.
 */
final class NotificationFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    NotificationFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final NotificationService create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Uses the auth qualifier, the same as AllNotificationsFactory, so both notification calls
        // resolve the same executor binding.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = this.retrofit.create(GetNotificationCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return new NotificationService(callExecutor, (GetNotificationCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // Bridges Function2.invoke to the typed create.
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
