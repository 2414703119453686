/*
 * Defines the rating feature's event weights, its precondition checks and the Koin modules that
 * register them. defaultEvents gives +2 to successful card registration and authorization and -2
 * to errors and crashes. conditions builds six checks whose suppliers read the event source and
 * SidApp when invoked, not when the list is built. sidDynamicModule joins a data module built
 * around an AuthSession with a module that declares the tracker singleton.
 */
package app.bootstrap;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

import app.events3.EventSource;
import app.events3.ValmeVoEventTracker;
import app.condition.EventOccurredWithin;
import app.condition.IsActiveCondition;
import app.condition.NotWithinTimeWindow;
import app.condition.ScoreAtLeast;
import app.condition.TimeOfDayInRange;
import app.di4.CoreDependency;
import device2.Clock;
import app.di.ModulesKt;
import app.rating.check.PreconditionCheck;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;
import org.koin.dsl.ModuleDSLKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.koin.core.instance.SingleInstanceFactory;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class SidEventsModule {
    public static final List conditions(EventSource configProvider, Clock clock) {
        return buildConditions(configProvider, clock);
    }

    public static final Map defaultEvents() {
        return defaultEventMap();
    }

   private static final Map defaultEventMap() {
        // Keys are event names and values are their weights. The same map goes to
        // EventScoreProvider and ValmeVoEventTracker, so changing a weight affects both.
        return MapsKt.mapOf(new Pair[]{TuplesKt.to("SID.CardRegistrationSuccessful", 2), TuplesKt.to("SID.AuthorizationSuccessful", 2), TuplesKt.to("TpmwEvent.ErrorOccurred", -2), TuplesKt.to("TpmwEvent.AppCrashed", -2)});
    }

    private static List<PreconditionCheck> buildConditions(
            final EventSource configProvider,
            final Clock clock) {

        // Asks the SID card-details dependency whether the feature with the rating config's id is
        // active. SidApp must be initialised by the time this runs, not when the list is built.
        Function0<Boolean> isActiveSupplier = new Function0<Boolean>() {
            public final Boolean invoke() {
                return SidApp.getSidDependency()
                        .getCardDetailsDeps()
                        .isFeatureActive(configProvider.getConfig().getId());
            }
        };

        // The score threshold is read from the source on each call, so configuration changes apply
        // without rebuilding the checks.
        Function0<Integer> scoreSupplier = new Function0<Integer>() {
            public final Integer invoke() {
                return configProvider.getSource().getUserScoreThreshold();
            }
        };

        // Start of the active daytime window as a whole hour, for example 9 becomes 09:00.
        // LocalTime.of throws DateTimeException for hours outside 0 to 23.
        Function0<LocalTime> startTimeSupplier = new Function0<LocalTime>() {
            public final LocalTime invoke() {
                LocalTime time = LocalTime.of(configProvider.getSource().getActiveDayTimeStart(), 0);
                Intrinsics.checkNotNullExpressionValue(time, "of(...)");
                return time;
            }
        };

        // End hour, built the same way and subject to the same 0 to 23 range.
        Function0<LocalTime> endTimeSupplier = new Function0<LocalTime>() {
            public final LocalTime invoke() {
                LocalTime time = LocalTime.of(configProvider.getSource().getActiveDayTimeEnd(), 0);
                Intrinsics.checkNotNullExpressionValue(time, "of(...)");
                return time;
            }
        };

        // The checks in list order are: feature active, the 14-day NotWithinTimeWindow, the score
        // threshold, time of day between the start and end hours, and the ErrorOccurred and
        // AppCrashed events within 7 days.
        return CollectionsKt.listOf(new PreconditionCheck[]{
                new IsActiveCondition(isActiveSupplier),
                new NotWithinTimeWindow(14L, ChronoUnit.DAYS, clock),
                new ScoreAtLeast(scoreSupplier),

                new TimeOfDayInRange(clock, startTimeSupplier, endTimeSupplier),
                new EventOccurredWithin("TpmwEvent.ErrorOccurred", 7L, ChronoUnit.DAYS, clock),
                new EventOccurredWithin("TpmwEvent.AppCrashed", 7L, ChronoUnit.DAYS, clock)});
    }

    /**
     * Adds a singleton definition of the rating event tracker to the rating module, built by
     * SidDynamicConfigFactory.
     */
    public static final List sidDynamicModule(final CoreDependency tpmwCoreDependency, SidDynamicConfigDependencies sidDynamicConfigDependencies) {
        Intrinsics.checkNotNullParameter(tpmwCoreDependency, "tpmwCoreDependency");
        Intrinsics.checkNotNullParameter(sidDynamicConfigDependencies, "sidDynamicConfigDependencies");
        // In this Kotlin $default call, mask 2 marks the second argument as defaulted, so the
        // false passed here is replaced by that parameter's default value.
        Module ratingModule = ModulesKt.dataModule$default(new AuthSession(tpmwCoreDependency, sidDynamicConfigDependencies.getConfigProvider()), false, 2, null);
        // Koin's Module.plus returns a list of both modules, which SidInitializer loads in one
        // call.
        return ratingModule.plus(ModuleDSLKt.module(false, new Function1() {
            public final void declareDefinitions(Module module) {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                SidDynamicConfigFactory factory = new SidDynamicConfigFactory(tpmwCoreDependency);

                // Root-scope qualifier, kind Singleton and no secondary types make this a plain
                // single definition in the root scope.
                Qualifier none = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                List emptyList = CollectionsKt.emptyList();
                BeanDefinition<ValmeVoEventTracker> definition = new BeanDefinition<ValmeVoEventTracker>(none, Reflection.getOrCreateKotlinClass(ValmeVoEventTracker.class), null, factory, kind, emptyList);
                SingleInstanceFactory<ValmeVoEventTracker> instanceFactory = new SingleInstanceFactory<ValmeVoEventTracker>(definition);
                module.indexPrimaryType(instanceFactory);
                // Marks the singleton for creation at start, so the tracker, and the
                // ValmeVoStatusChecker it resolves, are built when eager instances are created
                // rather than on first lookup.
                module.prepareForCreationAtStart(instanceFactory);
                new KoinDefinition(module, instanceFactory);
            }

            @Override
            public Object invoke(Object item) {
                // Kotlin Function1 bridge: it runs the declarations and returns Unit, as the
                // module DSL lambda requires.
                this.declareDefinitions((Module) item);
                return Unit.INSTANCE;
            }
        }));
    }
}
