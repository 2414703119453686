package com.fensatia.sdk.internal;

import java.util.Date;

/**
 * Anything with a timestamp.
 */
public interface Timestamped {
	/**
	 * Returns the timestamp.
	 * @return The timestamp.
	 */
	Date getTimestamp();
}
