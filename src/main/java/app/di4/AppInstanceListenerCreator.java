package app.di4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.instance.AppInstanceListener;
import app.instance.AppInstanceNotifier;

final class AppInstanceListenerCreator extends Lambda implements Function2 {
    public static final AppInstanceListenerCreator INSTANCE = new AppInstanceListenerCreator();

    AppInstanceListenerCreator() {
        super(2);
    }

    /**
     * Singleton, so every storage built by the instance creators reports to this one notifier.
     */
    public final AppInstanceListener create(vw.a_2 scope, sw.a_2 parameters) {
        return new AppInstanceNotifier();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((vw.a_2) obj, (sw.a_2) obj2);
    }
}
