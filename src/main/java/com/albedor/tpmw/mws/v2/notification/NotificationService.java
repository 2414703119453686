/*
 * Requests one notification, identified by its type and its request id, through the call executor
 * and returns the data element of the response body. Both arguments are checked for null before
 * the request is built.
 */
package com.albedor.tpmw.mws.v2.notification;

import app.errors2.ControlledException;
import com.google.gson.JsonElement;

import app.request.CallExecutor;
import app.request.MwsResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Retrieves a single notification.
 */
public final class NotificationService {
    private final CallExecutor executor;
    private final GetNotificationCall call;

    public NotificationService(
            CallExecutor executor,
            GetNotificationCall call
    ) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.call = call;
    }

    public JsonElement getNotification(String notificationType, String notificationRequestId) throws ControlledException {
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        Intrinsics.checkNotNullParameter(notificationRequestId, "notificationRequestId");
        // The RequestBody constructor takes the request id first and the type second, the reverse
        // of this method's parameters, so keep that order when changing either signature.
        GetNotificationCall.RequestBody requestBody = new GetNotificationCall.RequestBody(notificationRequestId, notificationType);
        MwsResponse<GetNotificationCall.ResponseBody> response = this.executor.execute(requestBody, () -> this.call.getNotification(requestBody));
        // No null fallback is applied here, so a response without data returns null to the caller.
        return response.getBody().getData();
    }
}
