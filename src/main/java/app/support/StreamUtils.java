/*
 * Copies an InputStream into an OutputStream in 4096-byte chunks and gathers a whole stream into a
 * byte array. It also closes an output stream while ignoring close errors. readBytes calls copyTo,
 * which calls copyStream, and none of them close the streams they are given.
 */
package app.support;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamUtils {
    public static final void closeQuietly(OutputStream stream) {

        try {
            // Only an IOException is swallowed; a null stream or a runtime exception still
            // propagates.
            stream.close();

        } catch (IOException ignored) {
            // Failures on close are ignored on purpose.
        }
    }

    public static final int copyTo(InputStream input, OutputStream output)
            throws IOException {

        long copied = copyStream(input, output);

        // A count above Integer.MAX_VALUE gives -1, even though every byte was still copied.
        return (copied > (long)Integer.MAX_VALUE)
                ? -1
                        : (int)copied;
    }

    private static final long copyStream(final InputStream input, final OutputStream output)
            throws IOException {
        byte[] buffer = new byte[4096];

        long count = 0L;

        while (true) {
            int sizeRead = input.read(buffer);

            if (-1 == sizeRead) {
                break;
            }

            output.write(buffer, 0, sizeRead);
            // Example: a 10,000-byte stream is read as 4096, 4096 and 1808 bytes, and the method
            // returns 10000.
            count += (long)sizeRead;
        }

        return count;
    }

    public static final byte[] readBytes(InputStream input) throws IOException {

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        copyTo(input, output);

        return output.toByteArray();
    }

}
