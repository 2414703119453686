/*
 * Turns the sync callbacks of the call-to-action feed into listener calls. Each report method does
 * its null check and payload mapping at once on the calling thread, then schedules exactly one
 * listener call on the executor. Mapping errors therefore reach the caller, while listener code
 * runs only on the executor. reportStatus is the exception: it only writes a log entry and
 * schedules nothing.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import app.auth.sdk.AuthStatus;
import app.auth.sdk.ClientConfig;
import app.auth.sdk.SecretSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * The sync strategy of call-to-action items, as UserNotificationStrategy is that of user
 * notifications: the service's synced payloads are mapped to call-to-action items on the calling
 * thread, and every listener call is handed to the executor. The call-to-action listener has no
 * failure callback, so a failed sync is logged. Written from its caller (StrategyProvider) and the
 * ErrorReporter it implements.
 */
public final class CallToActionStrategy implements ErrorReporter {
    private final SecretSource listener;
    private final ClientConfig service;
    private final NetworkClient mapper;
    private final ExtendedRequest executor;

    /**
     * Every argument is checked before any field is set, so a null argument throws and no partly
     * built strategy exists.
     */
    public CallToActionStrategy(SecretSource listener, ClientConfig service, NetworkClient mapper, ExtendedRequest executor) {
        Intrinsics.checkNotNull(listener, "");
        Intrinsics.checkNotNull(service, "");
        Intrinsics.checkNotNull(mapper, "");
        Intrinsics.checkNotNull(executor, "");
        this.listener = listener;
        this.service = service;
        this.mapper = mapper;
        this.executor = executor;
    }

    /**
     * The service id is read on each call, so a changed service applies to the next batch.
     */
    private List toItems(List payloads) {
        // A null service id throws here, before the mapper runs or anything is scheduled.
        String serviceId = this.service.getServiceId();
        Intrinsics.checkNotNull(serviceId, "");
        return this.mapper.map(payloads, serviceId);
    }

    /**
     * The full list of pending items.
     */
    @Override
    public final void reportErrors(List list) {
        Intrinsics.checkNotNull(list, "");
        // Mapped here rather than inside the task, so the task captures a finished list and a
        // mapping failure is thrown to the caller.
        final List items = toItems(list);
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                listener.onCallToActions(service, items);
            }
        });
    }

    /**
     * Added items and the ids of removed ones travel together in one call.
     */
    @Override
    public final void reportState(ForwardSyncState changes) {
        Intrinsics.checkNotNull(changes, "");
        final List added = toItems(changes.getAdded());
        // Removed entries are only converted to strings; they pass through neither the mapper nor
        // the service id.
        final List removed = ItemStringConverter.Converter2.convertToStrings(changes.getRemoved());
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                listener.onCallToActionsChanged(service, added, removed);
            }
        });
    }

    @Override
    public final void reportStatus(AuthStatus status) {
        Intrinsics.checkNotNull(status, "");
        // A failure reaches no listener; only the status text goes into the log, with the fixed
        // message.
        Logger2.logWithDetails(5, status.toString(), "Call to action sync failed");
    }

    @Override
    public final void reportDone() {
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                listener.onSync(service);
            }
        });
    }
}
