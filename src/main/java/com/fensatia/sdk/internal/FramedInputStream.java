/*
 * Turns a source stream of delimited frames into a plain stream of their payloads, one frame at a
 * time. Whenever the buffered payload is used up, read, the bulk read and available call
 * readFrame. readFrame scans for a 0x7e byte, reads a 12-byte header, then the payload that header
 * sizes, and checks for a closing 0x7e. The payload replaces buf, with pos reset to 0 and count
 * set to its length, so the inherited ByteArrayInputStream methods serve it.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FramedInputStream
        extends ByteArrayInputStream
{

    protected InputStream source;

    public FramedInputStream(InputStream source)
    {
        // Starting with an empty buffer makes pos equal count, so the first read already pulls a
        // frame.
        super(new byte[0]);
        this.source = source;
    }

    @Override
    public final synchronized int read()
    {
        if (pos == count)
        {
            if (readFrame() == -1)
            {
                return -1;
            }
        }

        return super.read();
    }

    @Override
    public final synchronized int read(byte[] b, int off, int len)
    {
        if (pos == count)
        {
            if (readFrame() == -1)
            {
                return -1;
            }
        }

        return super.read(b, off, len);
    }

    private int readFrame()
    {
        try
        {
            while (true)
            {
                int readBytes = source.read();

                // skip until a frame delimiter or end of stream
                if (readBytes != -1 && readBytes != 0x7e)
                {
                    continue;
                }
                if (readBytes < 0)
                {
                    // end of stream
                    return -1;
                }

                // Header
                int totalReadBytes = 12;
                buf = new byte[12];
                int acc = 0;
                while (totalReadBytes > 0)
                {
                    readBytes = source.read(buf, acc, totalReadBytes);
                    if (readBytes < 0) return -1;
                    acc += readBytes;
                    totalReadBytes -= readBytes;
                }

                // payload size
                totalReadBytes = ((buf[11] & 255) << 8) | (buf[10] & 255);

                count = totalReadBytes;
                pos = 0;
                buf = new byte[totalReadBytes];
                acc = 0;
                while (totalReadBytes > 0)
                {
                    readBytes = source.read(buf, acc, totalReadBytes);
                    if (readBytes < 0) return -1;
                    acc += readBytes;
                    totalReadBytes -= readBytes;
                }

                // The closing byte is consumed here, so the next frame needs its own opening 0x7e.
                readBytes = source.read();
                if (readBytes < 0)
                {
                    // end of stream
                    return -1;
                }
                // A 0x7e closing byte accepts the frame unless its payload is empty. An empty
                // frame or any other byte restarts the delimiter scan, and the next complete frame
                // overwrites this payload.
                if (readBytes == 0x7e && count > 0)
                {
                    return 0;
                }
            }
        }
        catch (Exception e)
        {
            // Any exception from the source is reported as end of stream rather than thrown.
            return -1;
        }
    }

    @Override
    public final int available()
    {
        if (pos == count)
        {
            if (readFrame() == -1)
            {
                return 0;
            }
        }

        // Right after a refill this is the whole new payload; at end of stream it is 0.
        return count - pos;
    }

    @Override
    public final void close()
            throws IOException
    {
        // Only the source is closed, since closing the inherited byte-array stream has no effect.
        source.close();
    }
}
