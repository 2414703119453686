/*
 * An AppListener under a sync-specific name, declaring nothing further.
 */
package sync.api;

import app.reset.AppListener;

public interface SyncSource extends AppListener {}
