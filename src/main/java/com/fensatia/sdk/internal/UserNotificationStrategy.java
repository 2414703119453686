/*
 * Each of the four report calls becomes one dispatcher call: errors become dispatchRemoval, a
 * status becomes dispatchNotification, added and removed items become dispatchUpdate, and done
 * becomes dispatchClear. Lists are mapped to notifications with the store's current service id
 * before anything is posted, so a mapping failure or a missing id surfaces in the reporting
 * caller, not in the executor. Every dispatcher call runs inside a task handed to the executor.
 */
package com.fensatia.sdk.internal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps incoming notification data on the calling thread, then hands every dispatcher call to the
 * executor.
 */
public final class UserNotificationStrategy implements ErrorReporter {
    private static int stateA;
    private static int stateB = 1;

    /**
     * Every outgoing call on this source passes the client config as its first argument.
     */
    private final app.auth.sdk.NotificationSource dispatcher;
    /**
     * Read for the service id on every mapping call and passed on to every dispatcher call.
     */
    private final app.auth.sdk.ClientConfig store;
    /**
     * Turns raw item lists into notifications for a given user id; called only on the reporting
     * thread, never inside a posted task.
     */
    private final Scheduler mapper;
    /**
     * Runs the posted tasks; every dispatcher call goes through it.
     */
    private final ExtendedRequest executor;

    /**
     * Null arguments are rejected at construction, so later calls use the fields without checks.
     */
    public UserNotificationStrategy(app.auth.sdk.NotificationSource dispatcher, app.auth.sdk.ClientConfig store, Scheduler mapper, ExtendedRequest executor) {
        Intrinsics.checkNotNull(dispatcher, "");
        Intrinsics.checkNotNull(store, "");
        Intrinsics.checkNotNull(mapper, "");
        Intrinsics.checkNotNull(executor, "");
        this.dispatcher = dispatcher;
        this.store = store;
        this.mapper = mapper;
        this.executor = executor;
    }

    /**
     * Static helpers that take the instance explicitly are the bodies of the posted tasks.
     */
    private static final void publishResult(UserNotificationStrategy self, app.auth.sdk.AuthStatus authStatus) {
        int i = stateB + 99;
        stateA = i % 128;
        if (i % 2 != 0) {
        }
        Intrinsics.checkNotNull(self, "");
        Intrinsics.checkNotNull(authStatus, "");
        // Runs inside the task posted by reportStatus, with the status unchanged.
        self.dispatcher.dispatchNotification(self.store, authStatus);
        int i2 = stateB + 13;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 75 / 0;
        }
    }

    /**
     * Body of the task posted by reportState: hands the mapped additions and the removed items as
     * strings to dispatchUpdate in a single call.
     */
    private static final void publishChanges(UserNotificationStrategy self, List list, List list2) {
        int i = stateA + 47;
        stateB = i % 128;
        boolean odd = i % 2 != 0;
        Intrinsics.checkNotNull(self, "");
        Intrinsics.checkNotNull(list, "");
        Intrinsics.checkNotNull(list2, "");
        if (odd) {
            self.dispatcher.dispatchUpdate(self.store, list, list2);
        } else {
            self.dispatcher.dispatchUpdate(self.store, list, list2);
            int i2 = 52 / 0;
        }
    }

    /**
     * Reads the user id fresh from the store on each call, so a changed user applies to the next
     * batch; a null id stops mapping.
     */
    private final String currentUserId() {
        int i = stateA + 9;
        stateB = i % 128;
        String userId;
        if (i % 2 == 0) {
            userId = this.store.getServiceId();
            Intrinsics.checkNotNull(userId, "");
            int i3 = 78 / 0;
        }
        userId = this.store.getServiceId();
        Intrinsics.checkNotNull(userId, "");
        int i2 = stateB + 105;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return userId;
    }

    /**
     * Body of the task posted by reportDone: asks the dispatcher to clear, with no items.
     */
    private static final void cancelInternal(UserNotificationStrategy self) {
        int i = stateB + 121;
        stateA = i % 128;
        boolean odd = i % 2 != 0;
        Intrinsics.checkNotNull(self, "");
        if (odd) {
            self.dispatcher.dispatchClear(self.store);
            throw null;
        }
        self.dispatcher.dispatchClear(self.store);
        int i2 = stateB + 69;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 21 / 0;
        }
    }

    /**
     * Runs on the executor with an already mapped list; it does no mapping itself.
     */
    private static final void sendListInternal(UserNotificationStrategy self, List list) {
        int i = stateA + 43;
        stateB = i % 128;
        boolean even = i % 2 == 0;
        Intrinsics.checkNotNull(self, "");
        Intrinsics.checkNotNull(list, "");
        if (even) {
            self.dispatcher.dispatchRemoval(self.store, list);
            throw null;
        }
        // Removal is dispatched with the notifications that reportErrors mapped, not with the raw
        // error list.
        self.dispatcher.dispatchRemoval(self.store, list);
        int i2 = stateA + 85;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
        }
    }

    @Override
    public final void reportErrors(List list) {
        int i = stateA + 107;
        stateB = i % 128;
        if (i % 2 != 0) {
        }
        Intrinsics.checkNotNull(list, "");
        // A null list is rejected here, before anything is posted.
        List notifications = mapper.toNotifications(list, currentUserId());
        // Only the mapped list is captured; mapping ran on this thread with the id read just now,
        // so a later change of user doesn't affect this batch.
        executor.execute(() -> sendListInternal(UserNotificationStrategy.this, notifications));
        int i2 = stateB + 89;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 39 / 0;
        }
    }

    @Override
    public final void reportStatus(app.auth.sdk.AuthStatus authStatus) {
        int i = stateA + 9;
        stateB = i % 128;
        if (i % 2 != 0) {
        }
        // A null status is rejected here, before anything is posted.
        Intrinsics.checkNotNull(authStatus, "");
        // No mapping here: the status object goes to the task as it is.
        executor.execute(() -> publishResult(UserNotificationStrategy.this, authStatus));
        int i2 = stateA + 105;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
        }
    }

    @Override
    public final void reportState(ForwardSyncState changes) {
        int i = stateB + 81;
        stateA = i % 128;
        if (i % 2 != 0) {
        }
        // A null state is rejected before anything is mapped.
        Intrinsics.checkNotNull(changes, "");
        // Only additions are mapped with the user id; removals are converted to strings without
        // it.
        List notifications = mapper.toNotifications(changes.getAdded(), currentUserId());
        ItemStringConverter.Converter2 itemStringConverter = ItemStringConverter.INSTANCE;
        // Converted on this thread too, so the posted task carries only finished values.
        List convertToStrings = ItemStringConverter.Converter2.convertToStrings(changes.getRemoved());
        // Additions and removals travel together in one posted call, so the dispatcher receives
        // them as a pair.
        executor.execute(() -> publishChanges(UserNotificationStrategy.this, notifications, convertToStrings));
        int i2 = stateA + 111;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void reportDone() {
        int i = stateB + 77;
        stateA = i % 128;
        if (i % 2 != 0) {
            executor.execute(() -> cancelInternal(UserNotificationStrategy.this));
            throw null;
        }
        // Reads no user id and maps nothing; it only posts the clear.
        executor.execute(() -> cancelInternal(UserNotificationStrategy.this));
        int i2 = stateA + 33;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
        }
    }
}
