/*
 * Produces a long by parsing the CounterHolder's secondary bytes as a CounterRecord again on every
 * values() call.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampSource implements TickSource {
	
	private final CounterHolder source;

	public TimestampSource(CounterHolder counterHolder) {
		Intrinsics.checkNotNull(counterHolder, "");
		this.source = counterHolder;
	}

	@Override
	public final long values()
	{
		return CounterRecord.parseFrom(source.getSecondaryBytes()).getValue();
	}
}
