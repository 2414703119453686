/*
 * An in-memory pipe: write appends bytes into a growable buffer, and the read methods consume
 * them, blocking while too few bytes are present. All buffer state is guarded by one lock object,
 * and write and close call notifyAll on it so that blocked readers check again. Once the buffer is
 * fully drained near its end it shrinks back to one byte. reset reopens a closed feed with an
 * empty buffer.
 */
package com.fensatia.sdk.internal;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class ByteFeed extends InputStream {

    private boolean open = true;
    private Object lock = new Object();
    private long waitMillis = 0;
    private byte[] buffer = new byte[1];
    /**
     * Bytes in [readPos, writePos) are unread, and capacity mirrors buffer.length.
     */
    private int readPos = 0;
    private int writePos = 0;
    private int capacity = 1;

    @Override
    public int read() {
        synchronized (lock) {
            if (open) {
                while (open && this.writePos == this.readPos) {
                    try {
                        // A wait of 0 means wait until notified; waiting repeats while the stream
                        // is open and the buffer is empty.
                        lock.wait(this.waitMillis);
                    } catch (Exception exception1) {
                    }
                }
                if (open) {
                    if (this.writePos > this.readPos) {
                        byte[] buf = this.buffer;
                        int index = this.readPos;
                        this.readPos = index + 1;
                        // Masks to 0..255 so that a stored byte of -1 is returned as 255, which
                        // keeps -1 free to signal end of stream.
                        int res = buf[index] & 255;

                        // When a read empties the buffer past 90% of capacity, the buffer drops
                        // back to one byte; with capacity 12, a drain at readPos 11 resets it
                        // because 11 > 108/10 = 10, but a drain at 10 does not.
                        if (this.writePos == this.readPos && this.readPos > (9 * capacity) / 10) {
                            buffer = new byte[1];
                            capacity = 1;
                            readPos = 0;
                            writePos = 0;
                        }
                        return res;
                    }
                    return -1;
                }
                return -1;
            }
            return -1;
        }
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        synchronized (lock) {

            if (open) {
                try {
                    // Blocks until all length bytes are present and never returns a partial count;
                    // a close while waiting makes it return -1.
                    while (open && writePos < readPos + length)
                        lock.wait(waitMillis);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (open) {
                    if (writePos >= readPos + length) {
                        //READ
                        System.arraycopy(buffer, readPos, target, offset, length);
                        readPos += length;
                        if (writePos == readPos && readPos > (9 * capacity) / 10) {
                            buffer = new byte[1];
                            capacity = 1;
                            readPos = 0;
                            writePos = 0;
                        }
                        return length;
                    }
                    return -1;
                }
                return -1;
            }
            return -1;
        }
    }

    public final void write(byte[] data, int length) {
        try {
            synchronized (lock) {

                if (!open) {
                    throw new EOFException("Stream is closed.");
                } else {
                    // The buffer grows only when the new bytes don't fit after writePos; the space
                    // before readPos is reclaimed by the same compaction.
                    if (writePos + length > capacity) {
                        // Compact the unread bytes to the front of a larger buffer.
                        int remaining_size = writePos - readPos;
                        writePos = remaining_size;
                        // The new capacity is scaled minus nine times its tenth, which is at least
                        // 1.2 times the needed size; for 3 unread bytes plus 2 new ones, scaled is
                        // 60 and tenth is 6, giving a capacity of 6.
                        int scaled = (remaining_size + length) * 12;
                        int tenth = scaled / 10;
                        capacity = scaled + tenth - tenth * 10;
                        byte[] temp = new byte[capacity];
                        System.arraycopy(buffer, readPos, temp, 0, writePos);
                        buffer = temp;
                        readPos = 0;
                    }
                    System.arraycopy(data, 0, buffer, writePos, length);
                    writePos += length;
                    // Wakes all waiting readers now that data is present.
                    lock.notifyAll();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int available() {
        // Number of bytes written but not yet read.
        return writePos - readPos;
    }

    @Override
    public void close() throws IOException {
        synchronized (lock) {
            // Marks the stream closed and wakes all waiters, which then return -1.
            open = false;
            lock.notifyAll();
        }
    }

    @Override
    public void mark(int readlimit) {
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void reset() {
        synchronized (lock) {
            // Reopens the feed and discards any unread bytes, so writers can use a closed feed
            // again.
            open = true;
            buffer = new byte[1];
            readPos = 0;
            writePos = 0;
            capacity = 1;
            lock.notify();
        }
    }

    @Override
    public long skip(long n) {
        // Skipping is not supported; no bytes are consumed.
        return (long) 0;
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
