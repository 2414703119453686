/*
 * Creates the TutorialStore factory binding as a SharedPrefsTutorialStore made from the scope's
 * Android context, building a new store on every resolve.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.tutorial.SharedPrefsTutorialStore;
import app.tutorial.TutorialStore;

final class TutorialStoreCreator extends Lambda implements Function2 {
    public static final TutorialStoreCreator INSTANCE = new TutorialStoreCreator();

    TutorialStoreCreator() {
        super(2);
    }

    public final TutorialStore create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        SharedPrefsTutorialStore sharedPrefsTutorialStoreCreate = SharedPrefsTutorialStore.create(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
        // Throws if SharedPrefsTutorialStore.create returns null, so the resolve fails instead of
        // handing callers a null store.
        Intrinsics.checkNotNullExpressionValue(sharedPrefsTutorialStoreCreate, "create(...)");
        return sharedPrefsTutorialStoreCreate;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
