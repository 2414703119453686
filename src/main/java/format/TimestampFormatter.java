/*
 * Turns a Timestamp into display text; SimpleTimestampFormatter implements it.
 */
package format;

import app.time.Timestamp;

public interface TimestampFormatter {

    String format(Timestamp timestamp);
}
