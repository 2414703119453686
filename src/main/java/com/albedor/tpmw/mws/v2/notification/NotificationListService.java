/*
 * Requests all notifications for a list of notification types through the call executor. The
 * result comes back as a map from a string key to a list of JSON elements. Only the type list is
 * checked for null, and the data map from the response body is returned as it is.
 */
package com.albedor.tpmw.mws.v2.notification;

import app.errors2.ControlledException;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

import app.request.CallExecutor;
import app.request.MwsResponse;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Retrieves all notifications of the given types.
 */
public final class NotificationListService {
    private final CallExecutor executor;
    private final GetAllNotificationCall call;

    public NotificationListService(
            CallExecutor executor,
            GetAllNotificationCall call
    ) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.call = call;
    }

    public Map<String, List<JsonElement>> getAllNotifications(List<String> notificationTypes) throws ControlledException {
        Intrinsics.checkNotNullParameter(notificationTypes, "notificationTypes");
        GetAllNotificationCall.RequestBody requestBody = new GetAllNotificationCall.RequestBody(notificationTypes);
        MwsResponse<GetAllNotificationCall.ResponseBody> response = this.executor.execute(requestBody, () -> this.call.getAllNotifications(requestBody));
        Map<String, List<JsonElement>> data = response.getBody().getData();
        // A response without data yields an empty map instead of null, so callers can iterate the
        // result without a null check.
        return data != null ? data : MapsKt.emptyMap();
    }
}
