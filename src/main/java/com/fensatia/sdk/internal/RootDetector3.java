/*
 * Decides whether the device looks rooted by running six checks in order, and reports 1 or 0
 * through a StatusCallback when onEvent is called. The strings the checks need, such as file
 * paths, package names, build tags, property keys and command words, are built at run time by
 * decodeCharArray or decodeScrambled. Those decoders obtain helper classes through
 * ReflectiveLoader, call helper methods by reflection and cache each Method in
 * ReflectiveLoader.methodCache under a fixed integer key, while decodeText builds the helper
 * method names. The four static counters stateA to stateD are shared by most methods: each update
 * stores one counter plus a constant, modulo 128, into another, and several branches are chosen by
 * the parity of that sum.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Reports 1 to the callback when any of the root checks matches, 0 otherwise.
 */
public final class RootDetector3 implements EventListener {

    /**
     * Bytes that decodeText reads as successive differences when it builds a helper method name.
     * initData assigns them before any other static field is set, because the static block calls
     * it first. The field is public and mutable, so a change alters any later name lookup that
     * misses the method cache.
     */
    public static byte[] keyBytes = null;
    public static int seedValue = 0;

    /**
     * stateA to stateD start at 0, 1, 0 and 1 in the static block. Every later write is a
     * non-negative sum taken modulo 128, so each counter stays in the range 0 to 127.
     */
    private static int stateA;

    private static int stateB;

    private static int stateC;

    private static int stateD;

    /**
     * Passed through the same one-argument helper as keyChars, and the resulting char becomes the
     * table width in decodeCharArray. A width of zero would make the modulo steps there throw
     * ArithmeticException.
     */
    private static char pivot;
    /**
     * Character table for decodeCharArray. Each entry is mapped through the helper before use, and
     * cells are addressed as row * width + column, so the table's length bounds which cells a pair
     * can reach.
     */
    private static char[] keyChars;
    /**
     * Character table for decodeScrambled. After mapping, params[1] characters starting at
     * params[0] are copied out, so offset plus length must not exceed its size, or
     * System.arraycopy throws IndexOutOfBoundsException.
     */
    private static char[] dataChars;

    /**
     * Set once by the constructor. isRooted hands it to the package checks, and a null value makes
     * hasSuspiciousPackage return false rather than throw.
     */
    private final Context context;

    static {
        // Runs before the counters and tables are assigned, so keyBytes is ready before any code
        // that reaches decodeText.
        initData();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        pivot = '\uf2cd';
        keyChars = new char[]{};
        dataChars = new char[]{};
    }

    /**
     * Only stores the context; no check runs until onEvent.
     */
    public RootDetector3(Context context) {
        this.context = context;
    }

    /**
     * Builds a name in a byte buffer of 1 - off * 3 bytes. The first byte is k, and each later
     * byte subtracts the next keyBytes entry, starting at index key * 3 + 4. Every call in this
     * class passes off 0, so the buffer holds one byte and the loop returns on its first pass;
     * with keyBytes set, that byte is 111 - len. The two-argument String constructor treats each
     * byte as the low eight bits of a char whose high byte is zero, so bytes map to chars 0 to
     * 255.
     */
    private static void decodeText(short off, short len, int key, Object[] out) {
        int j = key * 3 + 4;
        int i = 1 - off * 3;
        byte[] arr = keyBytes;
        int k = 111 - len;
        byte[] buf = new byte[i];
        int end = i - 1;
        int pos;
        if (arr == null) {
            k = j + -end;
            pos = 0;
            j++;
        } else {
            pos = 0;
        }
        while (true) {
            // The cast keeps only the low eight bits of k, so values outside -128 to 127 wrap
            // around.
            buf[pos] = (byte) k;
            if (pos == end) {
                out[0] = new String(buf, 0);
                return;
            }
            pos++;
            k += -arr[j];
            j++;
        }
    }

    // Pair-wise table cipher: each pair of characters is mapped through a table of width "width".
    private static void decodeCharArray(int length, String encoded, byte shift, Object[] out) {
        // Any throwable from the body, including the causes the reflective calls rethrow, reaches
        // the final catch and leaves unchanged through sneakyThrow.
        try {
            // Worked example with the starting counters: stateB 1 gives entryStep 50, so stateA
            // becomes 50. The table loop then sets stateB to (50 + 59) % 128 = 109.
            int entryStep = stateB + 49;
            stateA = entryStep % 128;
            int entryParity = entryStep % 2;
            // A null encoded string leaves chars null. Length 0 still yields an empty string,
            // because nothing is read, while any positive length reaches a read of chars and
            // throws NullPointerException.
            char[] chars = (encoded != null ? 1 : 0) != 0 ? encoded.toCharArray() : null;
            DecodeState state = new DecodeState();
            char[] table = keyChars;
            // A null keyChars skips the mapping and leaves table null. The mapped copy replaces
            // only the local variable, so keyChars itself keeps its original entries.
            if (table != null) {
                int tableLength = table.length;
                char[] converted = new char[tableLength];
                int t = 0;
                while (t < tableLength) {
                    int tableStep = stateA + 59;
                    stateB = tableStep % 128;
                    int tableParity = tableStep % 2;
                    char orig = table[t];
                    char mapped;
                    try {
                        Object[] args = {(int) orig};
                        Map cache = ReflectiveLoader.methodCache;
                        // The helper is looked up once under key -886602900 and then reused. The
                        // pivot lookup below uses the same key, so whichever lookup runs first
                        // fills the cache for both.
                        Object method = cache.get(-886602900);
                        if (method == null) {
                            Class owner = (Class) ReflectiveLoader.loadClass(KeyEvent.normalizeMetaState(0) + 2389,
                                    (char) (31894 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    34 - TextUtils.indexOf("", "", 0));
                            byte base = (byte) 0;
                            byte nameLength = (byte) (base + 3);
                            Object[] nameOut = new Object[1];
                            decodeText(base, nameLength, (byte) (nameLength - 3), nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            cache.put(-886602900, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Method.invoke wraps an exception thrown inside the helper in
                        // InvocationTargetException, so its cause is rethrown to expose the
                        // helper's own exception. Lookup failures that have no cause are rethrown
                        // as they are. The same pattern follows every reflective call in this
                        // class.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    converted[t] = mapped;
                    t++;
                    int tableStepEnd = stateB + 75;
                    stateA = tableStepEnd % 128;
                    int tableParityEnd = tableStepEnd % 2;
                }
                table = converted;
            }
            // width is the pivot passed through the same helper as each table entry, and every
            // index below has the form row * width + column in the mapped table.
            char pivotChar = pivot;
            char width;
            try {
                Object[] args = {(int) pivotChar};
                Map cache = ReflectiveLoader.methodCache;
                Object method = cache.get(-886602900);
                if (method == null) {
                    int classId = 2389 - KeyEvent.normalizeMetaState(0);
                    char classKey = (char) (31894 - View.MeasureSpec.getMode(0));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class owner = (Class) ReflectiveLoader.loadClass(classId, classKey,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 33);
                    byte base = (byte) 0;
                    byte nameLength = (byte) (base + 3);
                    Object[] nameOut = new Object[1];
                    decodeText(base, nameLength, (byte) (nameLength - 3), nameOut);
                    method = owner.getMethod((String) nameOut[0], int.class);
                    cache.put(-886602900, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            char[] result = new char[length];
            int limit;
            // An odd length leaves the last character without a partner. It is decoded alone by
            // subtracting shift, and limit stops the pair loop before it. Example: length 5 gives
            // limit 4, pairs at 0-1 and 2-3, and result[4] = chars[4] - shift.
            if ((length % 2 != 0 ? 44 : 9) != 9) {
                limit = length - 1;
                result[limit] = (char) (chars[limit] - shift);
            } else {
                limit = length;
            }
            // With limit 0 or 1 there is no complete pair, so the loop is skipped and only the
            // final mask pass runs.
            if (limit > 1) {
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= limit) {
                        break;
                    }
                    // chars must hold at least limit characters; a shorter encoded string throws
                    // ArrayIndexOutOfBoundsException here.
                    char first = chars[index];
                    state.current = first;
                    char second = chars[index + 1];
                    state.next = second;
                    // Two different characters go through the table lookup. Two equal characters
                    // take the else branch and are only shifted back.
                    if ((first == second ? 0 : 1) != 0) {
                        Map cache;
                        int resolved;
                        try {
                            // The helper receives the shared DecodeState in several slots,
                            // together with width. Its int result, and the row, col, shiftA and
                            // shiftB fields read from state afterwards, choose among the three
                            // cases below.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(-1656982043);
                            if (method == null) {
                                int classId = 1065 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                char classKey = (char) (Color.alpha(0) + 1869);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) ReflectiveLoader.loadClass(classId, classKey,
                                        35
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte base = (byte) 0;
                                byte nameLength = (byte) base;
                                Object[] nameOut = new Object[1];
                                decodeText(base, nameLength, (byte) nameLength, nameOut);
                                String methodName = (String) nameOut[0];
                                // getMethod needs the exact declared parameter types, in order.
                                // Each DecodeState slot is declared as Object and each width slot
                                // as int, mirroring the layout of args above; any mismatch throws
                                // NoSuchMethodException.
                                Class[] types = new Class[13];
                                types[0] = Object.class;
                                types[1] = Object.class;
                                Class<Integer> intType = int.class;
                                types[2] = intType;
                                types[3] = Object.class;
                                types[4] = Object.class;
                                types[5] = intType;
                                types[6] = Object.class;
                                types[7] = Object.class;
                                types[8] = intType;
                                types[9] = Object.class;
                                types[10] = Object.class;
                                types[11] = intType;
                                types[12] = Object.class;
                                method = owner.getMethod(methodName, types);
                                cache.put(-1656982043, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        int shiftB = state.shiftB;
                        // When the helper's result equals state.shiftB, a second helper supplies
                        // the first table index, and the second index is col * width + shiftB.
                        if ((resolved == shiftB ? 96 : 37) != 37) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = cache.get(2003731213);
                                if (method == null) {
                                    Class owner = (Class) ReflectiveLoader.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 2389,
                                            (char) (31894 - (ViewConfiguration.getTouchSlop() >> 8)),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 34);
                                    byte nameLength = (byte) RootDetector3.keyBytes.length;
                                    Object[] nameOut = new Object[1];
                                    decodeText((byte) 0, nameLength, (byte) (nameLength - 4), nameOut);
                                    String methodName = (String) nameOut[0];
                                    // As with the first helper, these eleven types must line up
                                    // with args slot by slot, Object for state and int for width,
                                    // or the lookup fails.
                                    Class[] types = new Class[11];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = intType;
                                    types[4] = Object.class;
                                    types[5] = Object.class;
                                    types[6] = intType;
                                    types[7] = intType;
                                    types[8] = Object.class;
                                    types[9] = intType;
                                    types[10] = Object.class;
                                    method = owner.getMethod(methodName, types);
                                    cache.put(2003731213, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            // Example: col 2, width 5 and shiftB 3 give secondIndex 13.
                            int secondIndex = state.col * width + state.shiftB;
                            int target = state.index;
                            result[target] = table[firstIndex];
                            result[target + 1] = table[secondIndex];
                        } else {
                            int row = state.row;
                            int col = state.col;
                            // Same row and column: both shifts step back one place and wrap,
                            // because adding width - 1 modulo width is the same as subtracting 1.
                            // Example: with width 5, shiftA 0 becomes 4 and shiftB 3 becomes 2;
                            // both are written back into state.
                            if (row == col) {
                                int newShiftA = state.shiftA = (state.shiftA + width - 1) % width;
                                int newShiftB = state.shiftB = (shiftB + width - 1) % width;
                                int target = state.index;
                                result[target] = table[row * width + newShiftA];
                                result[target + 1] = table[col * width + newShiftB];
                            } else {
                                // Otherwise the shifts are crossed: the first output pairs row
                                // with shiftB, and the second pairs col with shiftA. Example:
                                // width 5, row 1, col 3, shiftA 2 and shiftB 4 give indexes 9 and
                                // 17.
                                int secondIndex = col * width + state.shiftA;
                                int target = state.index;
                                result[target] = table[row * width + shiftB];
                                result[target + 1] = table[secondIndex];
                            }
                        }
                    } else {
                        // stateA does not change inside the pair loop, so pairStep has the same
                        // parity for every equal pair. On an odd value, both characters simply
                        // have shift subtracted.
                        int pairStep = stateA + 109;
                        stateB = pairStep % 128;
                        if ((pairStep % 2 == 0 ? 76 : 54) != 76) {
                            result[index] = (char) (first - shift);
                            index++;
                            result[index] = (char) (second - shift);
                        } else {
                            result[index] = (char) (first >>> shift);
                            result[index << 0] = (char) (second / shift);
                        }
                    }
                    // The loop is driven by state.index, not the local index, so each pass
                    // advances by exactly one pair, whatever the branch did to its local copy.
                    state.index += 2;
                }
            }
            // stateB is not written inside this loop, so maskStep, and with it the branch, is the
            // same on every pass. On an even maskStep, each character is XORed with a fixed mask.
            // Example: stateB 109 gives 146, which is even.
            int pos = 0;
            while (pos < length) {
                int maskStep = stateB + 37;
                stateA = maskStep % 128;
                if ((maskStep % 2 != 0 ? 0 : 1) != 1) {
                    result[pos] &= 0x74b1;
                    pos += 61;
                    continue;
                }
                result[pos] ^= 0x359a;
                pos++;
            }
            // Callers read the string from out[0] and intern it before use.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Picks a slice of the character table, maps flagged characters, then rotates, reverses and adjusts it.
    private static void decodeScrambled(String data, int[] params, boolean bFlag, Object[] out) {
        // Like decodeCharArray, any throwable leaves through sneakyThrow at the end, with the
        // reflective causes unwrapped.
        try {
            // text holds one flag byte per output position. A null data skips the per-character
            // mapping and keeps the raw table slice.
            byte[] text = data != null ? data.getBytes("") : null;
            PositionState posObj = new PositionState();
            // params must hold at least four entries; a shorter array throws
            // ArrayIndexOutOfBoundsException. Offset and length select the slice, adjust is
            // applied in the final pass, and rotation moves characters to the left.
            int offset = params[0];
            int length = params[1];
            int adjust = params[2];
            int rotation = params[3];
            char[] table = dataChars;
            // A non-null dataChars is mapped entry by entry into a copy that replaces the local
            // table. stateB is updated once after the whole table, not once per entry.
            if ((table != null ? 0 : 1) != 1) {
                int tableLength = table.length;
                char[] converted = new char[tableLength];
                for (int j = 0; j < tableLength; j++) {
                    char orig = table[j];
                    char mapped;
                    try {
                        Object[] args = {(int) orig};
                        Map cache = ReflectiveLoader.methodCache;
                        Object method = cache.get(-1240128369);
                        if (method == null) {
                            Class owner = (Class) ReflectiveLoader.loadClass(1166 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) View.MeasureSpec.getMode(0),
                                    53 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte base = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeText(base, (byte) (base | 7), base, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            cache.put(-1240128369, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    converted[j] = mapped;
                }
                int tableStep = stateA + 83;
                stateB = tableStep % 128;
                int tableParity = tableStep % 2;
                table = converted;
            }
            char[] found = new char[length];
            // found starts as a plain copy of the slice. It is later replaced by the mapped
            // result, then rotated, reversed or adjusted in place.
            System.arraycopy(table, offset, found, 0, length);
            if (text != null) {
                char[] result = new char[length];
                posObj.position = 0;
                char previous = '\0';
                while (true) {
                    int position = posObj.position;
                    if (position < length) {
                        // A flag byte of 1 selects the helper cached under -1549393305; any other
                        // value selects the one under -444549319. Both take the current character
                        // and the previous output character, so each output depends on the one
                        // before it, starting from '\0'. text must have at least length bytes.
                        if ((text[position] == 1 ? 1 : 0) != 0) {
                            int flagStep = stateA + 43;
                            stateB = flagStep % 128;
                            if ((flagStep % 2 == 0 ? 24 : 42) != 42) {
                                char current = found[position];
                                char mapped;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map cache = ReflectiveLoader.methodCache;
                                    Object method = cache.get(-1549393305);
                                    if (method == null) {
                                        int classId = 1622 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class owner = (Class) ReflectiveLoader.loadClass(classId,
                                                (char) (-1 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1)),
                                                35 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1));
                                        byte base = (byte) 0;
                                        byte nameLength = (byte) (base + 5);
                                        Object[] nameOut = new Object[1];
                                        decodeText(base, nameLength, (byte) (nameLength - 5), nameOut);
                                        String methodName = (String) nameOut[0];
                                        Class[] types = new Class[2];
                                        // The chained assignment declares both parameters as int,
                                        // matching the two int arguments current and previous.
                                        types[1] = types[0] = int.class;
                                        method = owner.getMethod(methodName, types);
                                        cache.put(-1549393305, method);
                                    }
                                    mapped = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                result[position] = mapped;
                                throw null;
                            }
                            char current = found[position];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectiveLoader.methodCache;
                                Object method = cache.get(-1549393305);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class owner = (Class) ReflectiveLoader.loadClass((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 1621,
                                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                            34 - (android.os.Process.myPid() >> 22));
                                    byte base = (byte) 0;
                                    byte nameLength = (byte) (base + 5);
                                    Object[] nameOut = new Object[1];
                                    decodeText(base, nameLength, (byte) (nameLength - 5), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod(methodName, types);
                                    cache.put(-1549393305, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            result[position] = mapped;
                        } else {
                            char current = found[position];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectiveLoader.methodCache;
                                Object method = cache.get(-444549319);
                                if (method == null) {
                                    int classId = 1220 - View.combineMeasuredStates(0, 0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class owner = (Class) ReflectiveLoader.loadClass(classId,
                                            (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)),
                                            62
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    byte base = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeText(base, (byte) (base | 6), base, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod(methodName, types);
                                    cache.put(-444549319, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            result[position] = mapped;
                        }
                        // previous is read back from result, so the next position chains on this
                        // output.
                        previous = result[posObj.position];
                        // Advances posObj.position.
                        try {
                            Object[] args = new Object[2];
                            args[1] = posObj;
                            args[0] = posObj;
                            Map cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(637199292);
                            if (method == null) {
                                Class owner = (Class) ReflectiveLoader.loadClass(1167 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (48 - AndroidCharacter.getMirror('0')),
                                        53 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte base = (byte) 0;
                                byte nameLength = (byte) (base + 1);
                                Object[] nameOut = new Object[1];
                                decodeText(base, nameLength, (byte) (nameLength - 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(637199292, method);
                            }
                            ((Method) method).invoke(null, args);
                            // The loop reads its position only from posObj, so progress depends
                            // entirely on the helper call above.
                            continue;
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    // Once the position reaches length, the mapped result replaces the slice.
                    int doneStep = stateA + 45;
                    stateB = doneStep % 128;
                    int doneParity = doneStep % 2;
                    found = result;
                    break;
                }
            }
            int index;
            // A positive rotation moves the first rotation characters to the end. Example: length
            // 5, rotation 2 and "abcde": the first arraycopy puts "ab" at positions 3 and 4, the
            // second puts "cde" at positions 0 to 2, giving "cdeab". rotation must not exceed
            // length.
            if ((rotation > 0 ? 52 : 60) != 60) {
                char[] copy = new char[length];
                index = 0;
                System.arraycopy(found, 0, copy, 0, length);
                int splitPos = length - rotation;
                System.arraycopy(copy, 0, found, splitPos, rotation);
                System.arraycopy(copy, rotation, found, 0, splitPos);
            } else {
                index = 0;
            }
            // When bFlag is set, the string is reversed into a new array, so "cdeab" becomes
            // "baedc". index starts at 0 on both paths of the rotation step.
            if (bFlag) {
                char[] reversed = new char[length];
                while (true) {
                    posObj.position = index;
                    index = posObj.position;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = found[length - index - 1];
                    index++;
                }
                found = reversed;
            }
            // stateB is not written inside this loop, so every pass takes the same branch. On an
            // even adjustStep, each character loses params[2]. Example: stateB 3 gives 64, which
            // is even, so char 100 with adjust 3 becomes 97.
            if (adjust > 0) {
                int pos = 0;
                while (true) {
                    posObj.position = pos;
                    pos = posObj.position;
                    if ((pos < length ? 53 : 56) == 56) {
                        break;
                    }
                    int adjustStep = stateB + 61;
                    stateA = adjustStep % 128;
                    if (adjustStep % 2 != 0) {
                        found[pos] *= params[2];
                        pos <<= 0;
                        continue;
                    }
                    found[pos] -= params[2];
                    pos++;
                }
            }
            out[0] = new String(found);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes one path and reports whether it exists. resolveOpacity returns its argument when
     * both opacities are equal, so length is 25, and a positive maximum volume from AudioTrack
     * gives a shift of 70.
     */
    private static boolean hasSuspiciousFile() {
        int length = Drawable.resolveOpacity(0, 0) + 25;
        float maxVolume = AudioTrack.getMaxVolume();
        byte shift = (byte) (71 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] decoded = new Object[1];
        decodeCharArray(length, "", shift, decoded);
        String path = ((String) decoded[0]).intern();
        // File.exists returns false both when the path is absent and when it cannot be examined,
        // so an unreachable location counts as not found.
        boolean exists = new File(path).exists();
        int step = stateD + 79;
        stateC = step % 128;
        int parity = step % 2;
        return exists;
    }

    /**
     * Returns true as soon as any check reports true. The && chain short-circuits in this order:
     * test keys, suspicious file, file with command output, then package, system property and
     * process. Once one check matches, the later ones never run.
     */
    private static boolean isRooted(Context context) {
        if ((!hasTestKeys() ? 18 : 40) != 40 && !hasSuspiciousFile() && !hasFileWithCommandOutput()) {
            int step = stateD + 89;
            stateC = step % 128;
            if (step % 2 != 0) {
                hasSuspiciousPackage(context);
                throw null;
            }
            if ((!hasSuspiciousPackage(context) ? 0 : 1) != 1 && (!hasMatchingSystemProperty() ? 61 : 1) != 1
                    && !hasSuspiciousProcess()) {
                int next = stateC + 17;
                stateD = next % 128;
                if (next % 2 == 0) {
                    int trap = 0 / 0;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * A null Build.TAGS counts as no match. Otherwise contains searches the whole comma-separated
     * tag string, so the decoded tag may appear anywhere in it.
     */
    private static boolean hasTestKeys() {
        String tags = Build.TAGS;
        int zero = 0;
        if ((tags != null ? 98 : 41) == 98) {
            // A key repeat delay below 65536 milliseconds shifts to 0, so the decoded tag is nine
            // characters long.
            int length = 9 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            byte shift = (byte) (109 - MotionEvent.axisFromString(""));
            Object[] decoded = new Object[1];
            decodeCharArray(length, "", shift, decoded);
            if ((tags.contains(((String) decoded[0]).intern()) ? 0 : 1) != 1) {
                int counter = RootDetector3.stateC;
                int matchStep = counter + 97;
                stateD = matchStep % 128;
                int matchParity = matchStep % 2;
                int next = counter + 25;
                stateD = next % 128;
                if ((next % 2 == 0 ? 1 : zero) == 1) {
                    throw null;
                }
                return true;
            }
        }
        int step = RootDetector3.stateC + 105;
        stateD = step % 128;
        if ((step % 2 == 0 ? 34 : 26) != 26) {
            int trap = 61 / 0;
        }
        return false;
    }

    /**
     * Decodes six package names, each with its own length and shift taken from platform calls, and
     * returns true for the first one isPackageInstalled finds. A null context skips every lookup
     * and returns false.
     */
    private static boolean hasSuspiciousPackage(Context context) {
        int step = stateC + 91;
        stateD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (context != null) {
            String[] packageNames = new String[6];
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so length0 works out
            // to 23.
            int length0 = Color.rgb(0, 0, 0) + 16777239;
            byte shift0 = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 2);
            Object[] decoded0 = new Object[1];
            decodeCharArray(length0, "",
                    shift0, decoded0);
            packageNames[0] = ((String) decoded0[0]).intern();
            int length1 = 24 - View.MeasureSpec.getSize(0);
            byte shift1 = (byte) (10 - TextUtils.lastIndexOf("", '0', 0));
            Object[] decoded1 = new Object[1];
            decodeCharArray(length1, "",
                    shift1, decoded1);
            packageNames[1] = ((String) decoded1[0]).intern();
            int length2 = 20 - Color.alpha(0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            byte shift2 = (byte) (64 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            Object[] decoded2 = new Object[1];
            decodeCharArray(length2, "",
                    shift2, decoded2);
            packageNames[2] = ((String) decoded2[0]).intern();
            int length3 = TextUtils.indexOf("", '0', 0, 0) + 27;
            byte shift3 = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5);
            Object[] decoded3 = new Object[1];
            decodeCharArray(length3, "",
                    shift3, decoded3);
            packageNames[3] = ((String) decoded3[0]).intern();
            int length4 = (byte) KeyEvent.getModifierMetaStateMask() + 31;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            byte shift4 = (byte) (32 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] decoded4 = new Object[1];
            decodeCharArray(length4, "",
                    shift4, decoded4);
            packageNames[4] = ((String) decoded4[0]).intern();
            int length5 = 26 - TextUtils.indexOf("", "");
            byte shift5 = (byte) (View.getDefaultSize(0, 0) + 26);
            Object[] decoded5 = new Object[1];
            decodeCharArray(length5, "",
                    shift5, decoded5);
            packageNames[5] = ((String) decoded5[0]).intern();
            int listStep = stateC + 97;
            stateD = listStep % 128;
            int listParity = listStep % 2;
            // The bound of 6 matches the six-entry array, and the loop ends early at the first
            // installed package.
            for (int n = 0; (n < 6 ? 0 : 1) != 1; n++) {
                int loopStep = stateD + 35;
                stateC = loopStep % 128;
                int loopParity = loopStep % 2;
                if (isPackageInstalled(context, packageNames[n])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The parity of stateC + 7 decides whether the decoded word goes into command[0] or
     * command[1], with an empty string in the other slot. Empty output from CommandRunner.run
     * means there is nothing to scan, so the method returns false.
     */
    private static boolean hasSuspiciousProcess() {
        int step = stateC + 7;
        stateD = step % 128;
        ArrayList lines;
        int emptyStep;
        if (step % 2 == 0) {
            String[] command = new String[2];
            int[] params = {};
            Object[] decoded = new Object[1];
            decodeScrambled("", params, false, decoded);
            command[1] = ((String) decoded[0]).intern();
            command[0] = "";
            lines = CommandRunner.run(command);
            if ((lines.isEmpty() ? 0 : 1) == 0) {
                emptyStep = stateD + 101;
                stateC = emptyStep % 128;
                int emptyParity = emptyStep % 2;
                return false;
            }
        } else {
            String[] command = new String[2];
            int[] params = {};
            Object[] decoded = new Object[1];
            decodeScrambled("", params, false, decoded);
            command[0] = ((String) decoded[0]).intern();
            command[1] = "";
            lines = CommandRunner.run(command);
            if (lines.isEmpty()) {
                emptyStep = stateD + 101;
                stateC = emptyStep % 128;
                int emptyParity = emptyStep % 2;
                return false;
            }
        }
        // The first line is a header.
        lines.remove(0);
        // Scans the remaining lines for the first one that contains the token decoded with the
        // reverse flag set; that token is decoded again on each pass. Only that first matching
        // line is then tested for the second token, and running out of lines returns false.
        Iterator iterator = lines.iterator();
        String line;
        Object[] decoded;
        do {
            if ((iterator.hasNext() ? 1 : 0) != 1) {
                return false;
            }
            line = (String) iterator.next();
            int[] params = {};
            decoded = new Object[1];
            decodeScrambled("", params, true, decoded);
        } while (!line.contains(((String) decoded[0]).intern()));
        int length = 4 - TextUtils.getOffsetAfter("", 0);
        byte shift = (byte) (25 - KeyEvent.keyCodeFromString(""));
        Object[] decoded1 = new Object[1];
        decodeCharArray(length, "", shift, decoded1);
        // The answer depends only on the first line that matched; later lines are never checked
        // for the second token.
        return line.contains(((String) decoded1[0]).intern());
    }

    /**
     * Called from the static block before the counters are set. Calling it again replaces keyBytes
     * and seedValue, discarding any values assigned to these public fields in the meantime.
     */
    static void initData() {
        keyBytes = new byte[]{};
        seedValue = 246;
    }

    /**
     * The command runs only when the decoded path exists, and any non-empty output returns true. A
     * missing path returns false without running anything.
     */
    private static boolean hasFileWithCommandOutput() {
        int[] params = {};
        Object[] decoded = new Object[1];
        decodeScrambled("", params, true, decoded);
        String path = ((String) decoded[0]).intern();
        if ((new File(path).exists() ? 96 : 29) != 29) {
            int step = stateC + 85;
            stateD = step % 128;
            int parity = step % 2;
            String[] command = new String[2];
            int[] params1 = {};
            Object[] decoded1 = new Object[1];
            decodeScrambled("", params1, true, decoded1);
            // Both command words come from separate decodeScrambled calls with the reverse flag
            // set, in the order executable first, then argument.
            command[0] = ((String) decoded1[0]).intern();
            int[] params2 = {};
            Object[] decoded2 = new Object[1];
            decodeScrambled("", params2, true, decoded2);
            command[1] = ((String) decoded2[0]).intern();
            if ((!CommandRunner.run(command).isEmpty() ? 42 : 82) != 42) {
                return false;
            }
            int foundStep = stateC + 11;
            stateD = foundStep % 128;
            int foundParity = foundStep % 2;
            return true;
        }
        int step = stateD + 111;
        stateC = step % 128;
        int parity = step % 2;
        return false;
    }

    /**
     * Compares a decoded expected value with System.getProperty for a decoded key.
     * System.getProperty reads the Java system properties of this process; a missing key returns
     * null, and calling equals on the non-null expected string turns that into false rather than
     * an exception.
     */
    private static boolean hasMatchingSystemProperty() {
        int step = stateC + 41;
        stateD = step % 128;
        int parity = step % 2;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so valueLength is 1.
        int valueLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1;
        byte valueShift = (byte) (ExpandableListView.getPackedPositionType(0L) + 7);
        Object[] decodedValue = new Object[1];
        decodeCharArray(valueLength, "", valueShift, decodedValue);
        String expected = ((String) decodedValue[0]).intern();
        // getTrimmedLength of an empty string is 0, so keyLength is 9, and a minimum volume of 0.0
        // gives keyShift 90.
        int keyLength = TextUtils.getTrimmedLength("") + 9;
        float minVolume = AudioTrack.getMinVolume();
        byte keyShift = (byte) (90 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        Object[] decodedKey = new Object[1];
        decodeCharArray(keyLength, "", keyShift, decodedKey);
        boolean equals = expected.equals(System.getProperty(((String) decodedKey[0]).intern()));
        int next = stateD + 11;
        stateC = next % 128;
        if ((next % 2 != 0 ? 75 : 85) != 85) {
            throw null;
        }
        return equals;
    }

    /**
     * On API level 33 and above, the flag goes through PackageInfoFlags.of, which takes a long;
     * older levels use the int overload with the same value 8192. NameNotFoundException means
     * false, and any other exception propagates to the caller. Packages hidden from the app by
     * package visibility rules also raise NameNotFoundException.
     */
    private static boolean isPackageInstalled(Context context, String packageName) {
        legacyLookup: {
            try {
                if ((Build.VERSION.SDK_INT >= 33 ? 0 : 1) == 1) {
                    // Leaving the labeled block skips the new-API lookup and falls through to the
                    // int overload below.
                    break legacyLookup;
                }
                context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(8192L));
            } catch (PackageManager.NameNotFoundException ignored) {
                return false;
            }
            int step = stateD + 101;
            RootDetector3.stateC = step % 128;
            int parity = step % 2;
            return true;
        }
        int step = stateD + 89;
        RootDetector3.stateC = step % 128;
        int parity = step % 2;
        try {
            context.getPackageManager().getPackageInfo(packageName, 8192);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    /**
     * Runs every check synchronously, before onCode is called. If a check throws, the exception
     * reaches the caller of onEvent and no code is reported. Example: a rooted result with stateD
     * 1 sets stateC to 76.
     */
    @Override
    public final void onEvent(StatusCallback result) {
        boolean rooted = isRooted(context);
        int code = 0;
        if ((rooted ? 1 : 0) != 0) {
            int rootedStep = RootDetector3.stateD + 75;
            stateC = rootedStep % 128;
            int rootedParity = rootedStep % 2;
            code = 1;
        } else {
            int cleanStep = RootDetector3.stateD + 25;
            stateC = cleanStep % 128;
            int cleanParity = cleanStep % 2;
        }
        result.onCode(code);
        int step = RootDetector3.stateD + 1;
        stateC = step % 128;
        int parity = step % 2;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked, and the original throwable,
        // checked or not, propagates unchanged. Declaring the return type as RuntimeException lets
        // callers write throw sneakyThrow(x), so the compiler treats the statement as ending the
        // block.
        throw (T) thrown;
    }
}
