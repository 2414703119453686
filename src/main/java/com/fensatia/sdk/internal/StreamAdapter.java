/*
 * Presents a RowSource as a SessionContext. open wraps each new read in an EmptyReader. values
 * does the same, but turns an IOException into an IllegalStateException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

		public final class StreamAdapter implements SessionContext {
		private RowSource source;

		StreamAdapter(RowSource backend) {
			this.source = backend;
		}

		@Override
		public final LiteMessage open() throws IOException {
			return new EmptyReader(source.read());
		}

		@Override
		public final LiteMessage values() {
		    try {
		        return open();
            } catch (IOException e) {
                // Only the message is kept; the original exception is not attached as the cause.
                throw new IllegalStateException(e.getMessage());
            }
        }
	}
