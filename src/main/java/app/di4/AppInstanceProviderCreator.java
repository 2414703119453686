package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import app.instance.AppInstanceListener;
import app.instance.AppInstanceProvider;
import app.instance.SharedPrefsAppInstanceStorage;
import app.instance.StoredAppInstanceProvider;

final class AppInstanceProviderCreator extends Lambda implements Function2 {
    public static final AppInstanceProviderCreator INSTANCE = new AppInstanceProviderCreator();

    AppInstanceProviderCreator() {
        super(2);
    }

    /**
     * Builds its own SharedPrefsAppInstanceStorage rather than resolving the AppInstanceStorage
     * binding; both share the listener singleton.
     */
    public final AppInstanceProvider create(vw.a_2 scope, sw.a_2 parameters) {
        AppInstanceProvider appInstanceProviderCreate = StoredAppInstanceProvider.create(SharedPrefsAppInstanceStorage.create(dw.b_2.a(scope), (AppInstanceListener) scope.b(Reflection.getOrCreateKotlinClass(AppInstanceListener.class), null, null)));
        Intrinsics.checkNotNullExpressionValue(appInstanceProviderCreate, "create(...)");
        return appInstanceProviderCreate;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((vw.a_2) obj, (sw.a_2) obj2);
    }
}
