package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import lombok.SneakyThrows;

public final class StreamUtil {

    /**
     * Reads an array with a two-byte unsigned length prefix, 0 to 65535. readFully throws
     * EOFException if fewer bytes follow.
     */
    @SneakyThrows
    public static byte[] readShortByteArray(DataInputStream in) {
        int i = in.readUnsignedShort();
        byte[] a = new byte[i];
        in.readFully(a);
        return a;
    }

    /**
     * Same as above, with a one-byte unsigned length prefix, 0 to 255.
     */
    @SneakyThrows
    public static byte[] readByteArray(DataInputStream in) {
        int i = in.readUnsignedByte();
        byte[] a = new byte[i];
        in.readFully(a);
        return a;
    }

    /**
     * Reads in 1024-byte chunks until read returns -1 or 0. The stream is not closed here.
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
     * Null arguments fail before any stream is made. Close errors are ignored so they cannot
     * replace a read failure.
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

    @SneakyThrows
    public static byte[] toBytes(StreamSerializable externalizable) {
        if (externalizable == null) {
            throw new NullPointerException("Externalizable object is not initialized.");
        }
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final DataOutputStream dos = new DataOutputStream(baos);
        try {
            externalizable.writeTo(dos);
            // Flush before copying so every written byte is in the array.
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
