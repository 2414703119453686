/*
 * Buffers written bytes and, on flush, sends them to the wrapped stream as one frame: a 126 byte,
 * a 4-byte little-endian frame counter, six zero bytes, a 2-byte little-endian length, the
 * payload, and a closing 126 byte.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FramingOutputStream extends ByteArrayOutputStream {

	private int counter = 0;

	protected OutputStream out; // underlying output stream to write to

	public FramingOutputStream 	(OutputStream source) {
		this.out = source;
	}

	@Override
	public final void close() throws IOException {
		try {
			// An empty buffer is not framed on close, but the wrapped stream is closed even if the
			// final flush throws.
			if (count > 0) {
				flush();
			}
		} finally {
			this.out.close();
		}
	}

	@Override
	public final void flush() throws IOException {
		// write(int) keeps only the low 8 bits, so these four writes emit the counter
		// little-endian. Example: frame 2 holding 5 bytes starts 7E 02 00 00 00, then six zero
		// bytes, then 05 00.
		this.out.write(126);
		this.out.write(counter);
		this.out.write(counter >> 8);
		this.out.write(counter >> 16);
		this.out.write(counter >> 24);
		counter++;
		byte[] padding = new byte[6];
		
		this.out.write(padding);
		// Only the low 16 bits of count are written, so a payload over 65535 bytes gets a
		// truncated length field.
		this.out.write(count);
		this.out.write((count >> 8));

		this.out.write(buf, 0, count);
		this.out.write(126);
		this.out.flush();
		// The buffer is reset after each frame so the next frame carries only newer bytes. A
		// direct flush with nothing buffered still sends a frame whose length is zero.
		this.count = 0;

	}
}
