/*
 * Tells whether the app's notifications can be shown. It returns false when notifications are
 * disabled app-wide or when any channel has importance NONE.
 */
package app.notification2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationsChecker {

  private final NotificationManager manager;
  private final NotificationManagerCompat compat;

  private NotificationsChecker(NotificationManager manager, NotificationManagerCompat compat) {
    this.manager = manager;
    this.compat = compat;
  }

  /**
   * Uses getSystemService with a class argument and notification channels, which need API 23 and
   * API 26 respectively.
   */
  public static NotificationsChecker create(Context context) {
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    NotificationManagerCompat compat = NotificationManagerCompat.from(context);
    return new NotificationsChecker(manager, compat);
  }

  public boolean areEnabled() {
    if (!manager.areNotificationsEnabled()) {
      return false;
    }

    // One blocked channel makes the result false, even if others are enabled. With no channels,
    // the result is true.
    for (NotificationChannel channel : manager.getNotificationChannels()) {
      if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
        return false;
      }
    }
    return true;
  }
}
