/*
 * Builds and caches one ErrorReporter strategy per ActionKind. On a cache miss, strategyFor calls
 * createStrategy, which takes the matching source from the service container and combines it with
 * the shared config, the network client or scheduler, and the logger. The result is reused for
 * later calls with the same kind.
 */
package com.fensatia.sdk.internal;

import app.auth.sdk.ClientConfig;
import app.auth.sdk.NotificationSource;
import app.auth.sdk.SecretSource;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StrategyProvider {
    /**
     * Keyed by ActionKind and filled lazily by strategyFor, with no locking in this class.
     */
    private final Map cache = new LinkedHashMap<ActionKind,ErrorReporter>();
    private final ClientConfig config;
    private final ServiceContainer store;
    private final NetworkClient network;
    private final Scheduler scheduler;
    private final ExtendedRequest logger;

    public StrategyProvider(ClientConfig config, ServiceContainer store, NetworkClient network, Scheduler scheduler, ExtendedRequest logger) {
        Intrinsics.checkNotNull(config, "");
        Intrinsics.checkNotNull(store, "");
        Intrinsics.checkNotNull(network, "");
        Intrinsics.checkNotNull(scheduler, "");
        Intrinsics.checkNotNull(logger, "");
        this.config = config;
        this.store = store;
        this.network = network;
        this.scheduler = scheduler;
        this.logger = logger;
    }

    public ErrorReporter strategyFor(ActionKind method) {
        Intrinsics.checkNotNull(method, "");
        ErrorReporter strategy = (ErrorReporter) cache.get(method);
        // A null is never cached, because createStrategy either returns a new strategy or throws.
        if (strategy == null) {
            strategy = createStrategy(method);
            cache.put(method, strategy);
        }
        return strategy;
    }

    private ErrorReporter createStrategy(ActionKind method) {
        return switch (method) {
            case CALL_TO_ACTION -> {
                SecretSource secrets = store.getCallToActionListener();
                // Fails at once if the container returns null for the source.
                Intrinsics.checkNotNullExpressionValue(secrets, "");
                yield new CallToActionStrategy(secrets, config, network, logger);
            }
            case USER_NOTIFICATION -> {
                NotificationSource publisher = store.getPushService();
                Intrinsics.checkNotNullExpressionValue(publisher, "");
                yield new UserNotificationStrategy(publisher, config, scheduler, logger);
            }
            // Any kind other than these two throws with the kind's name, and since nothing is
            // cached for it, every later call throws again.
            default -> throw new ProtocolException3(method.toString());
        };
    }
}
