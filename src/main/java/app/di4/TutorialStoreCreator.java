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

    /**
     * Factory: each resolve returns a new SharedPrefsTutorialStore, created from the scope's
     * context.
     */
    public final TutorialStore create(vw.a_2 scope, sw.a_2 parameters) {
        SharedPrefsTutorialStore sharedPrefsTutorialStoreCreate = SharedPrefsTutorialStore.create(dw.b_2.a(scope));
        // Fails here if SharedPrefsTutorialStore.create returns null.
        Intrinsics.checkNotNullExpressionValue(sharedPrefsTutorialStoreCreate, "create(...)");
        return sharedPrefsTutorialStoreCreate;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((vw.a_2) obj, (sw.a_2) obj2);
    }
}
