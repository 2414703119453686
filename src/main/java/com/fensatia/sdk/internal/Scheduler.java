/*
 * Maps a list to notifications for the given user id.
 */
package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Written from its implementor NotificationListMapper: the members it overrides.
 */
public interface Scheduler {
    List toNotifications(List list, String userId);
}
