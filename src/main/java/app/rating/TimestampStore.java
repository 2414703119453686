/*
 * All three calls act on one stored request time, and callers must handle null from get.
 */
package app.rating;

import app.time.Timestamp;

/**
 * Holds the time of the latest in-app rating request; get() returns null when none was saved.
 */
public interface TimestampStore {

    void saveTimestamp(Timestamp timestamp);

    void clear();

    Timestamp get();
}
