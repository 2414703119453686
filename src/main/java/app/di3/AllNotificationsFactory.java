package app.di3;

import com.albedor.tpmw.mws.v2.notification.GetAllNotificationCall;
import com.albedor.tpmw.mws.v2.notification.NotificationListService;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition lambda for NotificationListService, which lists all notifications.
 */
final class AllNotificationsFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    AllNotificationsFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final NotificationListService create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Uses the auth qualifier, matching NotificationFactory; changing only one would split the
        // two notification calls across executor bindings.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = this.retrofit.create(GetAllNotificationCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        // A new service instance is built each time this lambda runs.
        return new NotificationListService(callExecutor, (GetAllNotificationCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
