package app.core;

import app.viewmodel.LogoutViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Kotlin-style one-argument lambda that fills a module with the core definitions; invoke is its
 * entry point.
 */
final class CoreModuleDefinition extends Lambda implements Function1 {
    public static final CoreModuleDefinition INSTANCE = new CoreModuleDefinition();

    CoreModuleDefinition() {
        super(1);
    }

    /**
     * Registers LogoutViewModel as a factory definition with no secondary types, so each request
     * builds a fresh instance through CoreViewModelFactory.
     */
    public final void defineModule(rw.c_2 module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        CoreViewModelFactory factory = CoreViewModelFactory.INSTANCE;
        tw.c_2 create = uw.c_2.e.a();
        mw.d_2 kind = mw.d_2.Factory;
        List lIST = CollectionsKt.emptyList();
        mw.a_2 beanDefinition = new mw.a_2(create, Reflection.getOrCreateKotlinClass(LogoutViewModel.class), null, factory, kind, lIST);
        pw.a_2 definition = new pw.a_2(beanDefinition);
        module.f(definition);
        new mw.e_2(module, definition);
    }

    @Override
    public Object invoke(Object obj) {
        // The module argument is cast without a check; any other type throws ClassCastException.
        defineModule((rw.c_2) obj);
        return Unit.INSTANCE;
    }
}
