/*
 * Turns a list of ActionKind values into one ServiceRequestHandler per action, each with its own
 * EventSource and handler chain. createChain builds an ItemListProvider over a fresh
 * SecureDataSession and takes a reporter from keyProvider for the action. It then joins a
 * DeviceListProvider backed by a SHA-256 DigestStream, a SchemaHandler and a SyncCoordinator in a
 * TransactionObserver, wrapped by a ForwardSyncHandler. The EventSource given to the
 * SyncCoordinator is the same one stored in the ServiceRequestHandler.
 */
package com.fensatia.sdk.internal;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PayloadProcessorFactory {
    private static int stateA;
    private static int stateB = 1;
    private final SessionManager config;
    private final OperationCallback store;
    private final StrategyProvider keyProvider;

    public PayloadProcessorFactory(SessionManager config, OperationCallback store,
                                   StrategyProvider keyProvider) {
        // Kotlin's checkNotNullParameter throws on null, so a factory never holds a null
        // dependency.
        Intrinsics.checkNotNullParameter(config, "");
        Intrinsics.checkNotNullParameter(store, "");
        Intrinsics.checkNotNullParameter(keyProvider, "");
        this.config = config;
        this.store = store;
        this.keyProvider = keyProvider;
    }

    private final ItemListProvider createHandler(ActionKind action) {
        // A new SecureDataSession is made on each call, so actions do not share a session.
        SecureDataSession secureSession = new SecureDataSession(config);
        ItemListProvider handler = new ItemListProvider(store, action, secureSession);
        int val = stateA + 33;
        stateB = val % 128;
        if (val % 2 == 0) {
            throw null;
        }
        return handler;
    }

    private final ForwardSyncHandler createChain(ActionKind action, EventSource digest) {
        // The same item handler feeds both the SyncCoordinator and the digest-backed list
        // provider.
        ItemListProvider itemHandler = createHandler(action);
        // One reporter per action, shared by the sync and schema handlers.
        ErrorReporter reporter = keyProvider.strategyFor(action);
        SyncCoordinator syncHandler = new SyncCoordinator(digest, itemHandler, reporter);
        SchemaHandler schemaHandler = new SchemaHandler(config, action, reporter);
        DeviceListProvider listHandler = createDigestStream(itemHandler);
        TransactionObserver compositeChain = new TransactionObserver(listHandler, schemaHandler, syncHandler);
        ForwardSyncHandler chainHandler = new ForwardSyncHandler(compositeChain);
        int val = stateB + 27;
        stateA = val % 128;
        if (val % 2 != 0) {
        }
        return chainHandler;
    }

    private static DeviceListProvider createDigestStream(ItemRepository store) {
        try {
            // Every Java platform must provide SHA-256; any throwable is still rethrown unchecked.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            Intrinsics.checkNotNullExpressionValue(digest, "");
            DigestStream digestStream = new DigestStream(store, digest);
            DeviceListProvider listProvider = new DeviceListProvider(store, digestStream);
            int val = stateA + 97;
            stateB = val % 128;
            if (val % 2 == 0) {
                throw null;
            }
            return listProvider;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Output keeps input order, with one handler per element, duplicates included; an empty list
     * gives an empty list, and a non-ActionKind element throws ClassCastException.
     */
    public final List processAll(List actions) {
        Intrinsics.checkNotNullParameter(actions, "");
        List result = new ArrayList();
        Iterator iterator = actions.iterator();
        int val = stateA + 17;
        stateB = val % 128;
        if (!(val % 2 != 0)) {
            while (iterator.hasNext()) {
                ActionKind action = (ActionKind) iterator.next();
                // Fresh for each action and handed to both the chain and the
                // ServiceRequestHandler.
                EventSource digest = new EventSource();
                ForwardSyncHandler chainHandler = createChain(action, digest);
                result.add(new ServiceRequestHandler(digest, chainHandler, action));
            }
        } else {
            while (iterator.hasNext()) {
                ActionKind action = (ActionKind) iterator.next();
                EventSource digest = new EventSource();
                ForwardSyncHandler chainHandler = createChain(action, digest);
                result.add(new ServiceRequestHandler(digest, chainHandler, action));
            }
        }
        val = stateA + 95;
        stateB = val % 128;
        if (val % 2 != 0) {
        }
        return result;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
