/*
 * Assembles the Koin module for the rating and reset features. dataModule hands a DataModuleInit
 * to Koin's module builder, which calls its invoke with the new Module. Define then registers
 * eight definitions in the root scope. ValmeVoViewModel, ValmeVoChecker and ValmeVoStatusChecker
 * are factories built anew per request. RatingEventStore, TimestampStore, ValmeVoRepository,
 * ValmeVoResetTracker and ValmeVoReset are singletons. Dependencies between definitions are
 * resolved by type only when an instance is requested, so their registration order here does not
 * matter.
 */
package app.di;

import app.rating.RatingEventStore;
import app.rating.TimestampStore;
import app.rating.check.ValmeVoChecker;
import app.rating.check.ValmeVoStatusChecker;
import app.valmevo.ValmeVoReset;
import app.valmevo.ValmeVoResetTracker;
import app.rating2.ValmeVoRepository;
import app.review.ValmeVoViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;

public abstract class ModulesKt {

    public static final Module dataModule(ScreenData dependency, boolean enabled) {
        // The false argument is Koin's createdAtStart, which the get_createdAtStart checks in
        // define read back.
        return ModuleDSLKt.module(false, new DataModuleInit(dependency, enabled));
    }

    // Uses false for the flag when bit 2 of the mask is set.
    public static Module dataModule$default(ScreenData dependency, boolean z, int i, Object obj) {
        // For example, i = 2 yields dataModule(dependency, false), while i = 0 passes z through
        // unchanged; no other bit affects the flag.
        if ((i & 2) != 0) {
            z = false;
        }
        return dataModule(dependency, z);
    }

    /**
     * Module-building callback given to Koin; holds the ScreenData and flag so the definitions it
     * creates can capture them.
     */
    private static final class DataModuleInit extends Lambda implements Function1 {
        private final ScreenData dependency;
        private final boolean enabled;

        DataModuleInit(ScreenData dependency, boolean enabled) {
            super(1);
            this.dependency = dependency;
            this.enabled = enabled;
        }

        /**
         * Each block repeats the same steps. It builds a BeanDefinition for the root scope with
         * the primary type, no qualifier, the creating lambda, the kind and no secondary types. It
         * wraps that in an instance factory, indexes the factory under its primary type so Koin
         * can find it by class, and creates a KoinDefinition for it.
         */
        public final void define(Module module) {
            ViewModelDefinition viewModel = ViewModelDefinition.instance;
            ScopeRegistry.Companion dsl = ScopeRegistry.Companion;
            Qualifier qualifier = dsl.getRootScopeQualifier();
            // Factory kind makes Koin run the lambda on every resolution; this kind is reused for
            // the next two definitions.
            Kind kind = Kind.Factory;
            BeanDefinition beanDefinition = new BeanDefinition(qualifier,
                Reflection.getOrCreateKotlinClass(ValmeVoViewModel.class),
                null, viewModel, kind,
                CollectionsKt.emptyList()
            );
            FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            new KoinDefinition(module, factory);

            // ValmeVoChecker depends on ValmeVoRepository, registered further down; Koin resolves
            // that when a checker is requested, not here.
            ServiceDefinition service = new ServiceDefinition(dependency);
            Qualifier qual = dsl.getRootScopeQualifier();
            List defs = CollectionsKt.emptyList();
            BeanDefinition beanDef = new BeanDefinition(qual, Reflection.getOrCreateKotlinClass(ValmeVoChecker.class),
                null, service, kind, defs
            );
            FactoryInstanceFactory serviceFactory = new FactoryInstanceFactory(beanDef);
            module.indexPrimaryType(serviceFactory);
            new KoinDefinition(module, serviceFactory);

            FactoryDefinition factoryDef = FactoryDefinition.instance;
            Qualifier qual1 = dsl.getRootScopeQualifier();
            List defs1 = CollectionsKt.emptyList();
            BeanDefinition beanDef2 = new BeanDefinition(qual1,
                Reflection.getOrCreateKotlinClass(ValmeVoStatusChecker.class), null, factoryDef, kind, defs1
            );
            FactoryInstanceFactory statusFactory = new FactoryInstanceFactory(beanDef2);
            module.indexPrimaryType(statusFactory);
            new KoinDefinition(module, statusFactory);

            RepositoryDefinition repository = new RepositoryDefinition(dependency);
            Qualifier qual2 = dsl.getRootScopeQualifier();
            // From here on every definition is a Singleton: Koin runs its lambda once and returns
            // that same instance afterward.
            Kind kind1 = Kind.Singleton;
            List defs2 = CollectionsKt.emptyList();
            BeanDefinition beanDef3 = new BeanDefinition(qual2,
                Reflection.getOrCreateKotlinClass(RatingEventStore.class), null, repository,
                kind1, defs2
            );
            SingleInstanceFactory single = new SingleInstanceFactory(beanDef3);
            module.indexPrimaryType(single);
            // With dataModule's false this branch is skipped and RatingEventStore is built on
            // first request; the same check recurs for each later singleton except ValmeVoReset.
            if (module.get_createdAtStart())
                module.prepareForCreationAtStart(single);
            new KoinDefinition(module, single);

            GatewayDefinition gateway = GatewayDefinition.instance;
            Qualifier qual3 = dsl.getRootScopeQualifier();
            List defs3 = CollectionsKt.emptyList();
            BeanDefinition beanDef4 = new BeanDefinition(qual3,
                Reflection.getOrCreateKotlinClass(TimestampStore.class), null,
                gateway, kind1, defs3
            );
            SingleInstanceFactory single1 = new SingleInstanceFactory(beanDef4);
            module.indexPrimaryType(single1);
            if (module.get_createdAtStart())
                module.prepareForCreationAtStart(single1);
            new KoinDefinition(module, single1);

            ProviderDefinition provider = ProviderDefinition.instance;
            Qualifier qual4 = dsl.getRootScopeQualifier();
            List defs4 = CollectionsKt.emptyList();
            BeanDefinition beanDef5 = new BeanDefinition(qual4,
                Reflection.getOrCreateKotlinClass(ValmeVoRepository.class), null,
                provider, kind1, defs4
            );
            SingleInstanceFactory providerSingle = new SingleInstanceFactory(beanDef5);
            module.indexPrimaryType(providerSingle);
            if (module.get_createdAtStart())
                module.prepareForCreationAtStart(providerSingle);
            new KoinDefinition(module, providerSingle);

            // Each dataModule call makes a new ConfigDefinition carrying that call's enabled
            // value; RatingEventStore also resolves this tracker when it is built.
            ConfigDefinition config = new ConfigDefinition(enabled);
            Qualifier qual5 = dsl.getRootScopeQualifier();
            List defs5 = CollectionsKt.emptyList();
            BeanDefinition beanDef6 = new BeanDefinition(qual5,
                Reflection.getOrCreateKotlinClass(ValmeVoResetTracker.class), null,
                config, kind1, defs5
            );
            SingleInstanceFactory configSingle = new SingleInstanceFactory(beanDef6);
            module.indexPrimaryType(configSingle);
            if (module.get_createdAtStart())
                module.prepareForCreationAtStart(configSingle);
            new KoinDefinition(module, configSingle);

            // ValmeVoReset pulls in TimestampStore, RatingEventStore and ValmeVoResetTracker, so
            // creating it at start-up also brings those three singletons into existence.
            ManagerDefinition manager = new ManagerDefinition(dependency);
            Qualifier qual6 = dsl.getRootScopeQualifier();
            List defs6 = CollectionsKt.emptyList();
            BeanDefinition beanDef7 = new BeanDefinition(qual6,
                Reflection.getOrCreateKotlinClass(ValmeVoReset.class), null,
                manager, kind1, defs6
            );
            SingleInstanceFactory managerSingle = new SingleInstanceFactory(beanDef7);
            module.indexPrimaryType(managerSingle);
            // The manager is always created eagerly.
            module.prepareForCreationAtStart(managerSingle);
            new KoinDefinition(module, managerSingle);
        }

        @Override
        public Object invoke(Object obj) {
            // Koin's module builder calls this with the new Module; Unit is the empty result the
            // Function1 contract requires.
            define((Module) obj);
            return Unit.INSTANCE;
        }
    }
}
