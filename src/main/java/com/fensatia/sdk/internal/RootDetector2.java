/*
 * Checks whether any of a fixed set of files exists. onEvent builds two file-name strings and
 * thirteen directory strings by running the decryptString and decryptWithKeys decoders over static
 * character tables, tests every directory-plus-name pair with File.exists, and reports the outcome
 * through StatusCallback.onCode. Both decoders first map each table character through a method
 * that ReflectiveLoader loads and caches in its methodCache under an integer key, and decodeString
 * builds those method names from dataBlob. The static cursor fields are shared counters that,
 * apart from updating each other, are read only to choose between branches.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

// Reports 1 when any decoded directory joined with any decoded file name exists, else 0.
public final class RootDetector2 implements EventListener {
    /**
     * Every update takes a non-negative sum modulo 128, so these counters stay in 0..127; their
     * parity picks branches in decryptWithKeys and onEvent.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Source table for decryptString; each entry is run through the reflective char mapper before
     * being indexed, and the mapped copy is a new array, so this table itself is never changed.
     */
    private static char[] tableA = {};
    private static int cursorC = 0;
    private static int cursorD = 1;
    /**
     * Source table for decryptWithKeys; after mapping, a slice starting at keyParams[0] of length
     * keyParams[1] is copied out.
     */
    private static char[] tableB = {};
    /**
     * Together with useLegacyPath this selects which of the three decoding loops decryptString
     * runs; useLegacyPath is tested first and wins when true.
     */
    private static boolean useAltPath = true;
    private static boolean useLegacyPath = true;
    /**
     * Passed through a reflective int-to-int method on each decryptString call, and the returned
     * value is subtracted from every decoded character.
     */
    private static int seedKey = -40504557;
    public static int dataOffset;
    /**
     * Byte source for decodeString, read as running deltas added to a start value.
     */
    public static byte[] dataBlob;

    static {
        // Runs initData so dataBlob is assigned before any decodeString call can read it.
        initData();
    }

    /**
     * Builds a string of lengthSeed * 3 + 1 bytes: the first byte is 116 - terminationMask, and
     * each later byte is the previous one plus the next dataBlob entry, reading from index
     * startSeed * 4 + 4. With lengthSeed 0 the length is 1, so the loop stores the start byte and
     * breaks before touching dataBlob, which is the case for every call shown here.
     */
    private static void decodeString(byte lengthSeed, int terminationMask, byte startSeed, Object[] result) {
        int length = lengthSeed * 3 + 1;
        byte[] blob = dataBlob;
        int mask = 116 - terminationMask;
        int position = startSeed * 4 + 4;
        int output;
        int i = 0;
        byte[] buffer = new byte[length];
        // With no blob, the start value is replaced by (length - 1) plus the original position,
        // and position moves on by one.
        if (blob == null) {
            output = position;
            position = position + 1;
            mask = (length - 1) + output;
        }

        while (true) {
            buffer[i] = (byte) mask;
            // The check comes after the store, so exactly length bytes are written; blob is read
            // only between stores.
            if (i == length - 1) {
                break;
            }
            i++;
            mask += blob[position];
            position = position + 1;
        }

        // The hibyte constructor widens each byte with a zero high byte, so negative bytes become
        // chars 128..255 rather than being decoded as a charset.
        result[0] = new String(buffer, 0);
    }

    static void initData() {
        dataBlob = new byte[]{};
        dataOffset = 75;
    }

    /**
     * Decodes a string by reading index values from one of three sources in reverse order, looking
     * each one up in the mapped tableA after adjusting by seed, and subtracting the mapped
     * seedKey; the result goes into result[0]. The three sources are secret's bytes, key's chars
     * and offsetTable.
     */
    private static void decryptString(int[] offsetTable, String key, int seed, String secret, Object[] result) {
        try {
            byte[] keyBytes = null;
            if (secret != null) {
                keyBytes = secret.getBytes("");
            }

            char[] input = null;
            if (key != null) {
                input = key.toCharArray();
            }

            // Shared loop state; in the key and secret loops, nothing in this method advances
            // cursor.index, so those loops end only because the reflective two-argument call
            // updates the cursor.
            CharCursor cursor = new CharCursor();
            char[] table = tableA;
            if (table != null) {
                int length = table.length;
                char[] decoded = new char[length];
                // Each table char is replaced by the Character that the cached one-int-argument
                // method returns for its code.
                for (int index = 0; index < length; index++) {
                    char original = table[index];
                    char mapped;
                    try {
                        Object[] args = {(int) original};
                        Map cache = ReflectiveLoader.methodCache;
                        // On a cache miss, the owner class is loaded through ReflectiveLoader with
                        // values derived from ViewConfiguration, the method name comes from
                        // decodeString, and the Method is stored so later calls skip the lookup.
                        Object method = cache.get(-1627722861);
                        if (method == null) {
                            Class owner = (Class) ReflectiveLoader.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 1903,
                                    (char) (43725 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    73 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            Object[] name = new Object[1];
                            decodeString((byte) 0, 2, (byte) 0, name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(-1627722861, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps the target's exception; rethrowing the cause makes
                        // callers see the original throwable instead of the wrapper.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[index] = mapped;
                }

                table = decoded;
            }

            // The local copy shadows the field, so the reflectively transformed value is used only
            // in this call and the field keeps its value.
            int seedKey = RootDetector2.seedKey;
            try {
                Object[] args = {seedKey};
                Map cache = ReflectiveLoader.methodCache;
                Object method = cache.get(515722997);
                if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int first = 2164 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    char second = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 32740);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class owner = (Class) ReflectiveLoader.loadClass(first, second,
                            52 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    Object[] name = new Object[1];
                    decodeString((byte) 0, 0, (byte) 0, name);
                    method = owner.getMethod((String) name[0], int.class);
                    cache.put(515722997, method);
                }
                seedKey = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // With both flags in their initial true state, the secret-bytes loop below is the one
            // that runs.
            if (useLegacyPath != true) {
                if (useAltPath == true) {
                    // count is fixed at input.length; after count-- the read index is count - 1 -
                    // index, so output position 0 takes input[count - 1]. For example, with 3
                    // chars, positions 0, 1 and 2 read input[2], input[1] and input[0].
                    char[] decoded = new char[cursor.count = input.length];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        int count = cursor.count;
                        if (index >= count) {
                            String text = new String(decoded);
                            cursorA = (cursorB + 25) % 128;
                            result[0] = text;
                            return;
                        }
                        count--;
                        // Each source char is shifted down by seed to index the mapped table, and
                        // the mapped seedKey is subtracted from the entry.
                        decoded[index] = (char) (table[input[count - index] - seed] - seedKey);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(1876977985);
                            if (method == null) {
                                int first = 52 - TextUtils.lastIndexOf("", '0');
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectiveLoader.loadClass(first,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 60)).getMethod("", Object.class, Object.class);
                                cache.put(1876977985, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                } else {
                    // Unlike the other two loops, this one advances cursor.index itself and makes
                    // no reflective call per character.
                    char[] decoded = new char[cursor.count = offsetTable.length];
                    cursor.index = 0;
                    cursorA = (cursorB + 31) % 128;
                    while (true) {
                        int index = cursor.index;
                        int count = cursor.count;
                        if (index >= count) {
                            result[0] = new String(decoded);
                            return;
                        }
                        cursorB = (cursorA + 45) % 128;
                        count--;
                        // Same reverse read as above: position index reads offsetTable[length - 1
                        // - index], minus seed, as a table index.
                        decoded[index] = (char) (table[offsetTable[count - index] - seed] - seedKey);
                        index++;
                        cursor.index = index;
                        cursorA = (cursorB + 119) % 128;
                    }
                }
            } else {
                // Here seed is added rather than subtracted. Java bytes are signed, so a byte of
                // -5 with seed 127 indexes table[122].
                char[] decoded = new char[cursor.count = keyBytes.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int count = cursor.count;
                    if (index >= count) {
                        result[0] = new String(decoded);
                        return;
                    }
                    count--;
                    // Reverse read over the bytes of secret, using the same count - 1 - index
                    // pattern as the other loops.
                    decoded[index] = (char) (table[keyBytes[count - index] + seed] - seedKey);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map cache = ReflectiveLoader.methodCache;
                        Object method = cache.get(1876977985);
                        if (method == null) {
                            method = ((Class) ReflectiveLoader.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 53,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    59 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(1876977985, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves the method unchanged without a throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Decodes a slice of the mapped tableB. keyParams holds the start index, slice length, a
     * subtrahend and a shift that also serves as a divisor, so it needs at least four entries.
     * Steps run in a fixed order: map the table, copy the slice, transform it per character when
     * cipherText is given, rotate left, optionally reverse, and then optionally adjust each
     * character.
     */
    private static void decryptWithKeys(String cipherText, int[] keyParams, boolean reverse, Object[] result) {
        try {
            cursorA = (cursorB + 71) % 128;

            byte[] keyBytes = null;
            if (cipherText != null) {
                keyBytes = cipherText.getBytes("");
            }

            PositionHolder holder = new PositionHolder();

            int startIndex = keyParams[0];
            int segmentLength = keyParams[1];
            int operation = keyParams[2];
            int shiftKey = keyParams[3];

            char[] table = tableB;
            if (table != null) {
                int length = table.length;
                char[] decoded = new char[length];
                cursorA = (cursorB + 13) % 128;
                int index = 0;

                while (index < length) {
                    char original = table[index];
                    char mapped;
                    try {
                        Object[] args = {(int) original};
                        Map cache = ReflectiveLoader.methodCache;
                        Object method = cache.get(-1240128369);
                        if (method == null) {
                            Class owner = (Class) ReflectiveLoader.loadClass(1167 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    53 - TextUtils.getOffsetBefore("", 0));
                            Object[] name = new Object[1];
                            decodeString((byte) 0, (byte) 0xc, (byte) 0, name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(-1240128369, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[index] = mapped;
                    index++;
                }

                table = decoded;
            }

            char[] segment = new char[segmentLength];
            // startIndex + segmentLength must not exceed the mapped table length, or arraycopy
            // throws IndexOutOfBoundsException.
            System.arraycopy(table, startIndex, segment, 0, segmentLength);

            // Per-character stage: the byte at the same index in keyBytes chooses the transform,
            // so keyBytes must be at least segmentLength long. Each call receives the current char
            // and the previous output char, starting from '\0'.
            if (keyBytes != null) {
                char[] transformed = new char[segmentLength];
                holder.index = 0;
                char prevChar = '\0';

                while (true) {
                    int idx = holder.index;
                    if (idx >= segmentLength) {
                        segment = transformed;
                        break;
                    }
                    char currentChar = segment[idx];
                    char mapped;

                    // A key byte equal to 1 selects the two-int method cached under -1549393305;
                    // any other value selects the one under -444549319.
                    if (keyBytes[idx] == 1) {
                        int next = cursorA + 5;
                        cursorB = next % 128;
                        // Both branches fetch and invoke the same cached method; they differ only
                        // in the ViewConfiguration-based values used to load its class on a cache
                        // miss.
                        if (next % 2 == 0) {
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prevChar;
                                args[0] = (int) currentChar;
                                Map cache = ReflectiveLoader.methodCache;
                                Object method = cache.get(-1549393305);
                                if (method == null) {
                                    Class owner = (Class) ReflectiveLoader.loadClass(1622 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            (char) View.MeasureSpec.getSize(0), 33 - ImageFormat.getBitsPerPixel(0));
                                    Object[] name = new Object[1];
                                    decodeString((byte) 0, (byte) 0xa, (byte) 0, name);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod((String) name[0], parameterTypes);
                                    cache.put(-1549393305, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            transformed[idx] = mapped;
                            // always throws ArithmeticException
                            int trap = 45 / 0;
                        } else {
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prevChar;
                                args[0] = (int) currentChar;
                                Map cache = ReflectiveLoader.methodCache;
                                Object method = cache.get(-1549393305);
                                if (method == null) {
                                    Class owner = (Class) ReflectiveLoader.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 1622,
                                            (char) (-1 - android.os.Process.getGidForName("")),
                                            33 - TextUtils.lastIndexOf("", '0'));
                                    Object[] name = new Object[1];
                                    decodeString((byte) 0, (byte) 0xa, (byte) 0, name);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod((String) name[0], parameterTypes);
                                    cache.put(-1549393305, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            transformed[idx] = mapped;
                        }
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prevChar;
                            args[0] = (int) currentChar;
                            Map cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(-444549319);
                            if (method == null) {
                                int first = 1219 - android.os.Process.getGidForName("");
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ReflectiveLoader.loadClass(first,
                                        (char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1),
                                        60 - ImageFormat.getBitsPerPixel(0));
                                Object[] name = new Object[1];
                                decodeString((byte) 0, (byte) 0xb, (byte) 0, name);
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = owner.getMethod((String) name[0], parameterTypes);
                                cache.put(-444549319, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        transformed[idx] = mapped;
                    }

                    // Chaining: the char just produced becomes the second argument for the next
                    // position, so each output depends on every earlier one.
                    prevChar = transformed[holder.index];
                    // This loop never increments holder.index itself; it relies on this reflective
                    // call, given the holder twice, to move to the next position.
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Map cache = ReflectiveLoader.methodCache;
                        Object method = cache.get(637199292);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectiveLoader.loadClass(1168 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (-1 - MotionEvent.axisFromString("")), Color.blue(0) + 53);
                            Object[] name = new Object[1];
                            decodeString((byte) 0, (byte) 6, (byte) 0, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(637199292, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }

            // Left rotation by shiftKey, which must not exceed segmentLength. Example: with
            // "abcde" and shiftKey 2, rotated[0..1] goes to segment[3..4] and rotated[2..4] goes
            // to segment[0..2], giving "cdeab".
            if (shiftKey > 0) {
                char[] rotated = new char[segmentLength];
                System.arraycopy(segment, 0, rotated, 0, segmentLength);
                System.arraycopy(rotated, 0, segment, segmentLength - shiftKey, shiftKey);
                System.arraycopy(rotated, shiftKey, segment, 0, segmentLength - shiftKey);
            }

            // Reversal writes segment[length - 1 - idx] into position idx, for example "cdeab" to
            // "baedc".
            if (reverse) {
                char[] reversed = new char[segmentLength];
                holder.index = 0;
                cursorB = (cursorA + 71) % 128;

                while (true) {
                    int idx = holder.index;
                    if (idx < segmentLength) {
                        reversed[idx] = segment[(segmentLength - idx) - 1];
                        holder.index = idx + 1;
                    } else {
                        segment = reversed;
                        break;
                    }
                }
            }

            // Adjustment stage: the parity of cursorB + 25 decides the step. When even,
            // keyParams[2] is subtracted from each char and idx advances; when odd, the char is
            // divided by keyParams[3] and the same index is visited again.
            if (operation > 0) {
                cursorA = (cursorB + 67) % 128;
                int idx = 0;

                while (true) {
                    holder.index = idx;
                    idx = holder.index;
                    if (idx >= segmentLength) {
                        break;
                    }
                    int next = cursorB + 25;
                    cursorA = next % 128;
                    if (next % 2 != 0) {
                        segment[idx] /= keyParams[3];
                        continue;
                    }
                    segment[idx] -= keyParams[2];
                    idx++;
                }
            }

            String text = new String(segment);
            int next = cursorA + 23;
            cursorB = next % 128;
            if (next % 2 == 0) {
                // always throws ArithmeticException
                int trap = 19 / 0;
                result[0] = text;
                return;
            }
            // The decoded text is returned through result[0], matching the out-parameter style of
            // the other decoders.
            result[0] = text;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Decodes the two file names and thirteen directories, then tries each pair and calls
     * callback.onCode once, with 1 on the first pair that exists or 0 when none do.
     */
    @Override
    public final void onEvent(StatusCallback callback) {
        cursorD = (cursorC + 79) % 128;

        String[] fileNames = new String[2];
        // Every seed expression in this method reduces to 127 under ordinary runtime values. For
        // example, pid >> 22 is 0 for any pid below 4194304, and the signum of a positive uptime
        // is 1, so 126 + 1 and 128 - 1 both give 127.
        int seed1 = 127 - (android.os.Process.myPid() >> 22);
        Object[] obj1 = new Object[1];
        decryptString(null, null, seed1, "", obj1);
        // Interning makes equal decoded strings share one instance.
        fileNames[0] = ((String) obj1[0]).intern();

        int seed2 = 127 - TextUtils.getTrimmedLength("");
        Object[] obj2 = new Object[1];
        decryptString(null, null, seed2, "", obj2);
        fileNames[1] = ((String) obj2[0]).intern();

        // Seven entries come from decryptWithKeys and six from decryptString. Entries 2, 3 and 4
        // are decoded with reversal enabled, and the other decryptWithKeys entries without it.
        String[] directories = new String[13];
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int seed3 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
        Object[] obj3 = new Object[1];
        decryptString(null, null, seed3, "", obj3);
        directories[0] = ((String) obj3[0]).intern();

        Object[] obj4 = new Object[1];
        decryptWithKeys("", new int[]{}, false, obj4);
        directories[1] = ((String) obj4[0]).intern();

        Object[] obj5 = new Object[1];
        decryptWithKeys("", new int[]{}, true, obj5);
        directories[2] = ((String) obj5[0]).intern();

        Object[] obj6 = new Object[1];
        decryptWithKeys("", new int[]{}, true, obj6);
        directories[3] = ((String) obj6[0]).intern();

        Object[] obj7 = new Object[1];
        decryptWithKeys("", new int[]{}, true, obj7);
        directories[4] = ((String) obj7[0]).intern();

        Object[] obj8 = new Object[1];
        decryptWithKeys("", new int[]{}, false, obj8);
        directories[5] = ((String) obj8[0]).intern();

        int seed4 = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] obj9 = new Object[1];
        decryptString(null, null, seed4, "", obj9);
        directories[6] = ((String) obj9[0]).intern();

        int seed5 = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] obj10 = new Object[1];
        decryptString(null, null, seed5, "", obj10);
        directories[7] = ((String) obj10[0]).intern();

        long uptimeMillis = SystemClock.uptimeMillis();
        int seed6 = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] obj11 = new Object[1];
        decryptString(null, null, seed6, "", obj11);
        directories[8] = ((String) obj11[0]).intern();

        int seed7 = 127 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] obj12 = new Object[1];
        decryptString(null, null, seed7, "", obj12);
        directories[9] = ((String) obj12[0]).intern();

        Object[] obj13 = new Object[1];
        decryptWithKeys("", new int[]{}, false, obj13);
        directories[10] = ((String) obj13[0]).intern();

        Object[] obj14 = new Object[1];
        decryptWithKeys("", new int[]{}, false, obj14);
        directories[11] = ((String) obj14[0]).intern();

        int seed8 = 127 - View.resolveSizeAndState(0, 0, 0);
        Object[] obj15 = new Object[1];
        decryptString(null, null, seed8, "", obj15);
        directories[12] = ((String) obj15[0]).intern();

        cursorC = (cursorD + 81) % 128;
        // The outer loop runs over the two file names and the inner loop over all thirteen
        // directories, so every directory is tried with fileNames[0] before any is tried with
        // fileNames[1]; at most 26 paths are checked.
        for (int status = 0; status < 2; status++) {
            cursorD = (cursorC + 75) % 128;
            String suffix = fileNames[status];
            for (int index = 0; index < 13; index++) {
                String basePath = directories[index];
                // The path is the directory string immediately followed by the name, with no
                // separator inserted, so any separator has to be part of the decoded strings.
                if (new File(new StringBuilder().append(basePath).append(suffix).toString()).exists()) {
                    // The first existing path stops the search, so onCode(1) is reported once and
                    // the remaining pairs are not checked.
                    callback.onCode(1);
                    int next = cursorD + 77;
                    cursorC = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return;
                }
            }
        }
        // Reached only after all 26 paths were checked and none existed.
        callback.onCode(0);
        cursorD = (cursorC + 25) % 128;
    }

    /**
     * The unchecked cast to T, which is inferred as RuntimeException at each call site, lets a
     * checked throwable escape without being declared. The RuntimeException return type exists
     * only so callers can write "throw rethrowUnchecked(t)"; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
