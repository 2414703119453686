/*
 * Lists the three outcomes a push config synchronization run reports.
 */
package com.albedor.tpmw.mws.pushnotification;

public interface PushSyncResult {
  enum Status {
    SYNCED,
    SKIPPED_AS_ALREADY_SYNCED,
    SKIPPED_AS_APP_NOT_REGISTERED_YET
  }
}
