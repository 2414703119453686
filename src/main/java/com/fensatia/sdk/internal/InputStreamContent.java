/*
 * Exposes a byte stream both as a raw InputStream and as a message value holding all of its bytes.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamContent implements StreamSource3 {
	private ByteStream stream;

	InputStreamContent(ByteStream stream) {
		this.stream = stream;
	}

	@Override
	public InputStream openStream() {
		// Returns the held stream itself, so reading from it here consumes the bytes that open
		// would read.
		return stream;
	}

	@Override
	public LiteMessage open() throws IOException {
		return new BytesValue2(stream.readAll());
	}

	@Override
	public LiteMessage values() {
		try {
			return open();
		} catch (IOException e) {
			// Turns the checked IOException into an unchecked StateException and keeps it as the
			// cause.
			throw new StateException(
					"IOException converting stream to byte array: " + e.getMessage(), e);
		}
	}
}
