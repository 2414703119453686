/*
 * Assembles the handler chain for call-to-action and user-notification payloads. The static create
 * forwards to Companion.build, which checks every argument for null. build then wires a secure
 * data session, the payload and notification mappers and the extended request into a
 * StrategyProvider. It hands the result of processAll over the action kinds to a new HandlerChain.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class HandlerChainFactory {

    public static final HandlerChainFactory.Companion INSTANCE;

    public static final HandlerChain create(SessionManager sessionManager, ServiceContainer serviceContainer, OperationCallback operationCallback, RequestCallbacks actionFactory, ExtendedRequest extendedRequest) {
        return HandlerChainFactory.Companion.build(sessionManager, serviceContainer, operationCallback, actionFactory, extendedRequest);
    }

    static {
        INSTANCE = new HandlerChainFactory.Companion((byte) 0);
    }

    public static final class Companion {

        /**
         * The byte argument is ignored; it only selects this public constructor, which delegates
         * to the private one and is used for INSTANCE.
         */
        public Companion(byte marker) {
            this();
        }

        private Companion() {
        }


        /**
         * Builds a fresh list on each call, in the order the kinds are passed to processAll:
         * CALL_TO_ACTION first, then USER_NOTIFICATION.
         */
        private static List actionKinds() {
            List kinds = new ArrayList();
            kinds.add(ActionKind.CALL_TO_ACTION);
            kinds.add(ActionKind.USER_NOTIFICATION);
            return kinds;
        }

        public static HandlerChain build(SessionManager sessionManager, ServiceContainer serviceContainer, OperationCallback operationCallback, RequestCallbacks actionFactory, ExtendedRequest extendedRequest) {
            Intrinsics.checkNotNull(sessionManager, "");
            Intrinsics.checkNotNull(serviceContainer, "");
            Intrinsics.checkNotNull(operationCallback, "");
            Intrinsics.checkNotNull(actionFactory, "");
            Intrinsics.checkNotNull(extendedRequest, "");
            List kinds = actionKinds();
            SecureDataSession secureDataSession = new SecureDataSession(sessionManager);
            // The same actionFactory feeds both mappers, so both build their request results
            // through one RequestCallbacks.
            PayloadMapper payloadMapper = new PayloadMapper(actionFactory);
            NotificationListMapper notificationMapper = new NotificationListMapper(actionFactory);
            StrategyProvider strategyProvider = new StrategyProvider(secureDataSession, serviceContainer, payloadMapper, notificationMapper, extendedRequest);
            PayloadProcessorFactory processorFactory = new PayloadProcessorFactory(sessionManager, operationCallback, strategyProvider);
            HandlerChain chain = new HandlerChain(processorFactory.processAll(kinds));
            return chain;
        }
    }
}
