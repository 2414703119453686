/*
 * Body of the Koin module built by createCoreModule: it registers LogoutViewModel in the root
 * scope, with CoreViewModelFactory as its creator.
 */
package app.core;

import app.viewmodel.LogoutViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

final class CoreModuleDefinition extends Lambda implements Function1 {
    public static final CoreModuleDefinition INSTANCE = new CoreModuleDefinition();

    CoreModuleDefinition() {
        super(1);
    }

    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        CoreViewModelFactory factory = CoreViewModelFactory.INSTANCE;
        StringQualifier create = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory makes Koin build a new LogoutViewModel on every request instead of sharing
        // one. No qualifier and an empty secondary-type list mean it is found only by its own
        // class.
        Kind kind = Kind.Factory;
        List lIST = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(create, Reflection.getOrCreateKotlinClass(LogoutViewModel.class), null, factory, kind, lIST);
        FactoryInstanceFactory definition = new FactoryInstanceFactory(beanDefinition);
        // Indexing under the primary type is what makes the definition resolvable; the
        // KoinDefinition wrapper is created and dropped.
        module.indexPrimaryType(definition);
        new KoinDefinition(module, definition);
    }

    @Override
    public Object invoke(Object obj) {
        // Function1 entry point that the module DSL calls with the module being built; Unit stands
        // for no result.
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }
}
