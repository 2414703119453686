/*
 * Reports through a StatusCallback whether a file path, built once when the class loads, is
 * absent. The static initializer seeds the key and table fields, then decryptChunk assembles the
 * path character by character from those tables, with helper methods looked up reflectively
 * through ReflectiveLoader and cached in its methodCache. decodeString produces the names for
 * those lookups. onEvent later tests the stored path with File.exists and sends a single code to
 * the callback. All of this runs on shared static fields that must be set before decryptChunk,
 * which the initializer's order ensures.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

public final class RootFileChecker implements EventListener {

    /**
     * Holds the one path built in the static initializer and checked by onEvent.
     */
    private static final String[] names;
    public static byte[] keyBytes;
    public static int keyOffset;
    /**
     * Read only on branches taken when encryptedBytes is null.
     */
    private static short[] encryptedShorts;
    private static byte[] encryptedBytes;
    /**
     * keyC, keyB and keyD are passed to the reflected helpers; keyC and keyB are also mixed into
     * the count and the start index.
     */
    private static int keyC;
    private static int keyB;
    private static int keyD;
    private static int decodeFlow;
    private static int decodeFlowNext;
    private static int checkFlow;
    private static int checkFlowNext;

    static {
        // Key bytes and tables must be set before decryptChunk runs, since it and decodeString
        // read them.
        initKeyBytes();
        decodeFlow = 0;
        decodeFlowNext = 1;
        checkFlow = 0;
        checkFlowNext = 1;
        initDecodeTables();
        // A single slot, so names holds exactly one path.
        String[] paths = new String[1];
        byte xorValue = (byte) View.MeasureSpec.getSize(0);
        short addend = (short) (-1 - TextUtils.indexOf("", '0', 0, 0));
        int offset = 1263819291 - (android.os.Process.myTid() >> 22);
        int lengthSeed = 22 - TextUtils.indexOf("", '0', 0, 0);
        int stepSeed = View.resolveSize(0, 0) - 274559069;
        Object[] out = new Object[1];
        decryptChunk(xorValue, addend, offset, lengthSeed, stepSeed, out);
        // intern returns the pooled canonical instance of the built path.
        paths[0] = ((String) out[0]).intern();
        names = paths;
        int flowStep = checkFlowNext + 45;
        checkFlow = flowStep % 128;
        int flowParity = flowStep % 2;
    }

    // Builds a string from running sums over keyBytes; used for reflective method names.
    private static void decodeString(byte indexSeed, short lengthSeed, int base, Object[] out) {

        // Output length is lengthSeed * 4 + 1 bytes; the first byte is base + 66 and each
        // following byte adds the next keyBytes entry to the running value, starting one past
        // index 3 - indexSeed * 4. With hypothetical key entries 2 and 3 after the start, a first
        // byte of 70 is followed by 72 and then 75.
        byte[] bytes = new byte[(lengthSeed * 4) + 1];
        int index = 3 - (indexSeed * 4);
        int value = base + 66;
        final byte[] keyBytes = RootFileChecker.keyBytes;

        final int lastIndex = bytes.length - 1;
        int i = 0;
        if (keyBytes == null) {
            value = value + lastIndex;
        }
        while (true) {
            bytes[i] = (byte) value;
            if (i == lastIndex) {
                // String(bytes, 0) is the high-byte constructor: each char is its byte read as 0
                // to 255 with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            int j = index + 1;
            i++;
            value = value + keyBytes[j];
            index = j;
        }
    }

    static void initDecodeTables() {
        keyC = 1651763817;
        keyB = -690466938;
        encryptedBytes = new byte[]{100, -116, 47, -40, -100, 97, 110, 97, 97, -114, 102, 35, -43, 102, 104, -108, -98,
                113, -99, -111, 39, -81, -116, 108, 85, -95, 107, -110, 98, -103, 101, 39, 99};
        keyD = 1915656943;
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{7, 74, 118, -98};
        keyOffset = 80;
    }

    // Decodes an obfuscated string from the encrypted tables into out[0].
    private static void decryptChunk(byte xorValue,
                                     short addend,
                                     int offset,
                                     int lengthSeed,
                                     int stepSeed,
                                     Object[] out) {
        // Every failure, including checked ones from reflection, leaves through sneakyThrow at the
        // end.
        try {
            // state carries the read index, the loop counter and the current and previous
            // characters between this method and the reflective helper.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int keyCValue = keyC;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = keyCValue;
                args[0] = lengthSeed;
                // Reflected methods are cached in ReflectiveLoader.methodCache under fixed integer
                // keys, so the lookup and decodeString run only on the first call for each key.
                Map cache = ReflectiveLoader.methodCache;
                Object method = cache.get(-697454510);
                if (method == null) {
                    Class target = (Class) ReflectiveLoader.loadClass(TextUtils.lastIndexOf("", '0', 0) + 1221,
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 61);
                    byte zero = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeString(zero, zero, zero, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    method = target.getMethod(methodName, types);
                    cache.put(-697454510, method);
                }
                // The helper's result for lengthSeed and keyC is the character count, or -1, which
                // switches to the table path below.
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                // Reflection wraps a helper's own exception in InvocationTargetException;
                // rethrowing its cause passes the original on, and a throwable with no cause is
                // rethrown as it is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int flag;
            // flag is 1 only for the -1 result, and later it adds one to the start index.
            if (count == -1) {
                flag = 1;
            } else {
                flag = 0;
            }
            if (flag != 0) {
                int flowStep = decodeFlowNext + 65;
                decodeFlow = flowStep % 128;
                int flowParity = flowStep % 2;
                // Each table byte goes through the reflected one-argument method A; the converted
                // copy stays in the local table, while the count read below still indexes
                // encryptedBytes.
                byte[] table = encryptedBytes;
                if (table != null) {
                    int length = table.length;
                    byte[] decoded = new byte[length];
                    for (int n = 0; n < length; n++) {
                        byte raw = table[n];
                        byte converted;
                        try {
                            Object[] args = {(int) raw};
                            Map cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(679385068);
                            if (method == null) {
                                method = ((Class) ReflectiveLoader.loadClass((android.os.Process.myTid() >> 22) + 2747,
                                        (char) (KeyEvent.keyCodeFromString("") + 37576),
                                        50 - Gravity.getAbsoluteGravity(0, 0))).getMethod("A", int.class);
                                cache.put(679385068, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        decoded[n] = converted;
                    }
                    table = decoded;
                }
                if (table != null) {
                    byte[] source = encryptedBytes;
                    int keyBValue = keyB;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = keyBValue;
                        args[0] = offset;
                        Map cache = ReflectiveLoader.methodCache;
                        // Same cache key as the first lookup, so the method cached there is
                        // reused.
                        Object method = cache.get(-697454510);
                        if (method == null) {
                            Class target = (Class) ReflectiveLoader.loadClass(1219 - MotionEvent.axisFromString(""),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16), 61 - Color.blue(0));
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeString(zero, zero, zero, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = target.getMethod(methodName, types);
                            cache.put(-697454510, method);
                        }
                        // Here the helper maps offset and keyB to the index of the byte that holds
                        // the count.
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Casting to byte keeps only the low 8 bits of each XOR with the long
                    // constant, and the outer cast keeps the count in -128 to 127.
                    count = (byte) ((byte) (int) (source[index] ^ 0xa2cee5d76273ea63L)
                            + (int) (keyC ^ 0xa2cee5d76273ea63L));
                } else {
                    count = (short) ((short) (int) (encryptedShorts[offset + (int) (keyB ^ 0xa2cee5d76273ea63L)] ^ 0xa2cee5d76273ea63L)
                            + (int) (keyC ^ 0xa2cee5d76273ea63L));
                }
            }
            // A count of zero or less skips decoding, leaving out[0] as an empty string.
            if ((count > 0 ? 1 : 0) != 0) {
                int flowStep = decodeFlow + 87;
                int nextFlow = flowStep % 128;
                decodeFlowNext = nextFlow;
                int flowParity = flowStep % 2;
                int start = offset + count - 2 + (int) (keyB ^ 0xa2cee5d76273ea63L);
                int extra;
                if (flag != 0) {
                    nextFlow += 37;
                    decodeFlow = nextFlow % 128;
                    int branchParity = nextFlow % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                // The loop below reads from state.index downward, decrementing after each byte, so
                // characters come from source bytes in reverse order.
                state.index = start + extra;
                int keyDValue = keyD;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = keyDValue;
                    args[1] = stepSeed;
                    args[0] = state;
                    Map cache = ReflectiveLoader.methodCache;
                    Object method = cache.get(-270927290);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class target = (Class) ReflectiveLoader.loadClass(1100 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (48 - AndroidCharacter.getMirror('0')), TextUtils.getOffsetAfter("", 0) + 34);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeString(zero, zero, (byte) (zero + 1), nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = target.getMethod(methodName, types);
                        cache.put(-270927290, method);
                    }
                    // The result is cast to StringBuilder and state.currentChar is appended to it
                    // as the first character.
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                ((StringBuilder) result).append(state.currentChar);
                state.previousChar = state.currentChar;
                byte[] table = encryptedBytes;
                // This XOR-decoded copy only decides useBytes; the character loop reads
                // encryptedBytes itself.
                if ((table != null ? 33 : 76) == 33) {
                    int mixFlow = decodeFlowNext + 15;
                    decodeFlow = mixFlow % 128;
                    int length;
                    byte[] decoded;
                    int n;
                    if (mixFlow % 2 != 0) {
                        length = table.length;
                        decoded = new byte[length];
                        n = 1;
                    } else {
                        length = table.length;
                        decoded = new byte[length];
                        n = 0;
                    }
                    while (n < length) {
                        int loopFlow = decodeFlowNext + 77;
                        decodeFlow = loopFlow % 128;
                        if (loopFlow % 2 != 0) {
                            decoded[n] = (byte) (int) (table[n] | 0xa2cee5d76273ea63L);
                            n >>= 1;
                            continue;
                        }
                        decoded[n] = (byte) (int) (table[n] ^ 0xa2cee5d76273ea63L);
                        n++;
                    }
                    int endFlow = decodeFlow + 55;
                    decodeFlowNext = endFlow % 128;
                    int tailParity = endFlow % 2;
                    table = decoded;
                }
                // useBytes is 1 whenever encryptedBytes is set, which selects the byte branch
                // below; only a null table sends reads to encryptedShorts.
                int useBytes = (table != null ? 26 : 67) != 26 ? 0 : 1;
                // counter starts at 1 because one character is already in the builder, so count -
                // 1 more are read.
                state.counter = 1;
                while (state.counter < count) {
                    if ((useBytes != 0 ? 0 : 1) != 1) {
                        byte raw = (byte) (int) (encryptedBytes[state.index--] ^ 0xa2cee5d76273ea63L);
                        // Each character is the previous one plus ((raw + addend) ^ xorValue):
                        // with previousChar 100, raw + addend equal to 3 and xorValue 1, the next
                        // char is 100 + 2 = 102.
                        state.currentChar = (char) (state.previousChar + ((byte) (raw + addend) ^ xorValue));
                    } else {
                        short raw = (short) (int) (encryptedShorts[state.index--] ^ 0xa2cee5d76273ea63L);
                        state.currentChar = (char) (state.previousChar + ((short) (raw + addend) ^ xorValue));
                    }
                    builder.append(state.currentChar);
                    state.previousChar = state.currentChar;
                    state.counter++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword lets the compiler treat this path as
            // ending here.
            throw sneakyThrow(thrown);
        }
    }

    // Reports 1 as soon as one of the paths does not exist, otherwise 0.
    @Override
    public final void onEvent(StatusCallback callback) {
        String[] names = RootFileChecker.names;
        int len = names.length;
        int i = 0;
        while (true) {
            // Reaching the end means every path exists, so 0 is sent; each call sends exactly one
            // code.
            if (i >= len) {
                callback.onCode(0);
                int endFlow = checkFlowNext + 75;
                checkFlow = endFlow % 128;
                int endParity = endFlow % 2;
                return;
            }
            File file = new File(names[i]);
            // With names holding one entry, the code is 1 exactly when that single path is absent.
            if (!file.exists()) {
                int hitFlow = checkFlowNext + 85;
                checkFlow = hitFlow % 128;
                int hitParity = hitFlow % 2;
                callback.onCode(1);
                return;
            }
            i++;
            int loopFlow = checkFlowNext + 25;
            checkFlow = loopFlow % 128;
            int loopParity = loopFlow % 2;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
