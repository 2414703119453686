/*
 * Static helpers for byte streams: size calculations for encoded lengths, an estimate of how many
 * bytes a stream can supply, reading length-prefixed arrays, and round-tripping StreamSerializable
 * objects through in-memory Data streams. Methods marked @SneakyThrows let IOException escape
 * undeclared, so truncated input surfaces as EOFException without a throws clause.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import lombok.SneakyThrows;

public final class StreamUtil {

    /**
     * Returns 1 below 0x1F, 2 below 0x80, and otherwise 1 plus the number of 7-bit groups, e.g.
     * 200 splits into 72 and 1, giving 3; negative input returns 1.
     */
    static int varintSize(int value) {
        int size;
        if (value < 0x1F) {
            size = 1;
        } else if (value < 0x80) {
            size = 2;
        } else {
            byte[] buf = new byte[5];
            int pos = 5;
            buf[--pos] = (byte) (value & 0x7F);
            do {
                value >>= 7;
                buf[--pos] = (byte) ((value & 0x7F) | 0x80);
            } while (value > 127);
            size = 1 + (5 - pos);
        }
        return size;
    }

    /**
     * For values above 127, counts a one-byte header plus the minimal bytes holding the value,
     * e.g. 300 needs two bytes, giving 3; values up to 127, negatives included, give 1.
     */
    static int bytesNeeded(int value) {
        if (value > 127) {
            // count the bytes needed to hold the value
            int needed = 1;
            int v = value;
            while (true) {
                v = v >>> 8;
                if (v == 0) {
                    break;
                }
                needed++;
            }
            int size = 1;
            for (int shift = (needed - 1) * 8; shift >= 0; shift -= 8) {
                size++;
            }
            return size;
        } else {
            return 1;
        }
    }

    private static final long maxMemory = Runtime.getRuntime().maxMemory();

    /**
     * Uses an exact limit for known stream types and a FileInputStream's channel size when below
     * Integer.MAX_VALUE; a failed size query or any other stream falls back to the JVM's max heap
     * capped at Integer.MAX_VALUE.
     */
    static int availableBytes(InputStream stream) throws IOException {
        if (stream instanceof LimitedInputStream) {
            return ((LimitedInputStream) stream).getLimit();
        }
        if (stream instanceof CountingStream) {
            return ((CountingStream) stream).limit;
        }
        if (stream instanceof ByteArrayInputStream) {
            int size = ((ByteArrayInputStream) stream).available();
            return size;
        }
        if (stream instanceof FileInputStream) {
            try {
                long size = ((FileInputStream) stream).getChannel().size();
                if (size < Integer.MAX_VALUE) {
                    return (int) size;
                }
            } catch (IOException ignore) {
            }
        }
        // Unknown.
        return maxMemory > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) maxMemory;
    }


    /**
     * Reads an unsigned two-byte big-endian length (0 to 65535), then exactly that many bytes.
     */
    @SneakyThrows
    public static byte[] readBytes(DataInputStream in) {
        int i = in.readUnsignedShort();
        byte[] a = new byte[i];
        in.readFully(a);
        return a;
    }

    /**
     * Like readBytes but with a single unsigned length byte, so at most 255 bytes.
     */
    @SneakyThrows
    public static byte[] readByteArray(DataInputStream in) {
        int i = in.readUnsignedByte();
        byte[] a = new byte[i];
        in.readFully(a);
        return a;
    }

    /**
     * Copies in 1024-byte chunks until read returns 0 or -1 and leaves the stream open for the
     * caller.
     */
    @SneakyThrows
    public static byte[] readAllBytes(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int line = in.read(buffer);
        while (line > 0) {
            out.write(buffer, 0, line);
            line = in.read(buffer);
        }
        return out.toByteArray();
    }

    /**
     * Fills the given object in place; close failures in finally are ignored, so an exception from
     * readFrom is the one that propagates.
     */
    @SneakyThrows
    public static void readExternal(StreamSerializable externalizable, byte[] bytes) {
        if (externalizable == null) {
            throw new NullPointerException("Externalizable object is not initialized.");
        }
        if (bytes == null) {
            throw new NullPointerException("Byte array is not initialized.");
        }
        final InputStream bais = new ByteArrayInputStream(bytes);
        final DataInputStream dais = new DataInputStream(bais);
        try {
            externalizable.readFrom(dais);
        } finally {
            try {
                dais.close();
            } catch (IOException e) {
                // Not much we can do.
            }
            try {
                bais.close();
            } catch (IOException e) {
                // Not much we can do.
            }
        }
    }

    /**
     * Serializes into memory and returns the bytes, the counterpart of readExternal.
     */
    @SneakyThrows
    public static byte[] toBytes(StreamSerializable externalizable) {
        if (externalizable == null) {
            throw new NullPointerException("Externalizable object is not initialized.");
        }
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final DataOutputStream dos = new DataOutputStream(baos);
        try {
            externalizable.writeTo(dos);
            dos.flush();
            return baos.toByteArray();
        } finally {
            try {
                dos.close();
            } catch (IOException e) {
                // Not much we can do.
            }
            try {
                baos.close();
            } catch (IOException e) {
                // Not much we can do.
            }
        }
    }
}
