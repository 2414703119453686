/*
 * Puts off building a LiteMessage until it is asked for: open() passes the stored lazy flag and
 * retry count to the RowSource's load. values() does the same but turns an IOException into an
 * unchecked StateException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class DeferredState implements SetElement {

	private boolean lazy;

	private int retries;

	private RowSource source;
	
	DeferredState(boolean lazy, int retries, RowSource source) {
		this.lazy = lazy;
		this.retries = retries;
		this.source = source;
	}

	/**
	 * Loads the element from its source.
	 */
	@Override
	public final LiteMessage open() throws IOException {
		return this.source.load(this.lazy, this.retries);
	}

	@Override
	public final LiteMessage values() {
		try {
			return open();
		} catch (IOException e) {
			// Only the message text is passed on; the IOException is not attached as a cause.
			throw new StateException(e.getMessage());
		}
	}
}
