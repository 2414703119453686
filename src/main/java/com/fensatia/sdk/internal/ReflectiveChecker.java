/*
 * Runs a two-step check and reports the outcome to a StatusCallback. A random nonce, fixed per
 * instance, goes with the Context to one reflectively resolved method and then alone to a second;
 * both must return the nonce for code 0, any mismatch gives code 1, and a link failure gives code
 * 5. Helper methods are found through ReflectiveLoader.loadClass and getMethod, with names built
 * from the static byte tables, and are cached in ReflectiveLoader.methodCache under fixed int
 * keys. Static parity counters choose between paths, and exceptions from invoked methods are
 * unwrapped and rethrown unchecked.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Map;

public final class ReflectiveChecker implements EventListener
{
    /**
     * Signed deltas that buildStringFromTableA adds one by one to a running byte value;
     * staticInit_tableA assigns it from the static block.
     */
    public static byte[] tableA;
    public static int tableAKey;

    public static byte[] tableB;
    public static int tableBKey;

    /**
     * Parity counters: a site adds a constant to a key field, stores the sum modulo 128 in the
     * paired state field and picks a path by the sum's parity; the static block starts branchKeyA
     * at 0 and branchKeyB at 1.
     */
    private static int branchKeyA;
    private static int branchStateA;
    private static int branchStateB;
    private static int branchKeyB;
    /**
     * When true, decodeString reads the ISO-8859-1 bytes of its text argument; otherwise it reads
     * the chars argument if useCharInput is true, else the int codes. Both flags start true, so
     * the byte path runs.
     */
    private static boolean useByteInput;
    private static int charKeySeed;
    private static boolean useCharInput;
    /**
     * Substitution table that decodeString indexes; each entry is first passed through a
     * reflective char method. It starts empty, so that pass does nothing.
     */
    private static char[] charTable;

    /**
     * A new random value for each instance. onEvent reports success only when both helper methods
     * return exactly this value, so a helper returning a fixed number matches only by chance.
     */
    private final int nonce = new SecureRandom().nextInt();

    private final Context context;

    static {
        staticInit_tableB();
        branchKeyA = 0;
        branchStateA = 1;
        staticInit_tableA();
        branchStateB = 0;
        branchKeyB = 1;
        useByteInput = true;
        charKeySeed = -40504547;
        useCharInput = true;
        charTable = new char[]{};
    }

    public ReflectiveChecker(Context context)
    {
        this.context = context;
    }

    // Builds a string from tableA deltas and stores it in out[0].
    private static void buildStringFromTableA(int lengthSeed, short valueSeed, byte offsetSeed, Object[] out) {
        // The seeds set the start index, output length and first byte as index = offsetSeed*2+4,
        // length = 7-lengthSeed*2 and value = valueSeed*2+118. A lengthSeed above 3 gives a
        // negative length, and the array allocation throws NegativeArraySizeException.
        int index = offsetSeed * 2 + 4;
        byte[] table = tableA;
        int length = 7 - lengthSeed * 2;
        int value = valueSeed * 2 + 118;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        // Without a table, the first byte becomes last plus the start index and index moves one
        // ahead; otherwise the first byte is the seeded value.
        if (table == null) {
            int start = index;
            pos = 0;
            index++;
            value = last + start;
        } else {
            pos = 0;
        }
        // Writes the current value, stops after position last, and otherwise adds the next delta.
        // String(byte[], int) with high byte 0 maps each byte to a char from 0 to 255.
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            byte delta = table[index];
            index++;
            value += delta;
        }
    }

    // Builds a string from tableB deltas and stores it in out[0].
    private static void buildStringFromTableB(byte offsetSeed, int lengthSeed, byte valueSeed, Object[] out) {
        byte[] table = tableB;
        // Here index = offsetSeed+4, value = 116-valueSeed*2 and length = lengthSeed*3+1; for
        // example, lengthSeed 2 gives 7 bytes.
        int index = offsetSeed + 4;
        int value = 116 - valueSeed * 2;
        int length = lengthSeed * 3 + 1;
        byte[] bytes = new byte[length];
        int pos;
        if (table == null) {
            value = index + length;
            pos = 0;
        } else {
            pos = 0;
        }
        // Unlike buildStringFromTableA, index advances before the delta is read, so the first
        // delta used is at offsetSeed+5.
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            index++;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            pos = next;
        }
    }

    // Decodes a string from bytes, chars or int codes through the char table and stores it in out[0].
    private static void decodeString(int[] codes, String chars, int offset, String bytesText, Object[] out) {
        // Each output char is the table entry at the input value adjusted by offset, minus the
        // key, with the input read in reverse: output position i reads input position length-1-i.
        try {
            Object raw = bytesText;
            // ISO-8859-1 yields one byte per char. Those bytes are later used as signed values, so
            // chars from 128 to 255 become negative before offset is added.
            if (bytesText != null) {
                int branch = branchKeyA + 35;
                branchStateA = branch % 128;
                // With branchKeyA at 0 the sum is 35, which is odd, so the bytes are kept and
                // branchStateA becomes 35. An even sum discards them and throw null raises a
                // NullPointerException.
                if (branch % 2 == 0) {
                    bytesText.getBytes("ISO-8859-1");
                    throw null;
                }
                raw = bytesText.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) raw;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            IndexRange indexRange = new IndexRange();
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int pos = 0;
                while (pos < length) {
                    // With branchKeyA at 0 the sum is 71, which is odd, so this path runs and
                    // advances pos.
                    int branch = branchKeyA + 71;
                    branchStateA = branch % 128;
                    if (branch % 2 != 0) {
                        char ch = table[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            Map cache = ReflectiveLoader.methodCache;
                            // Resolved once and shared through ReflectiveLoader.methodCache under
                            // this key, so later calls skip class loading and name building.
                            Object method = cache.get(-1627722861);
                            if (method == null) {
                                // Both branches pass the same class arguments: TextUtils.indexOf
                                // on an empty string returns -1, giving 1903, which matches 1904
                                // minus 1 for a positive clock. Shifting any value below 65536
                                // right by 16 gives 0, and the last argument is 73 on both sides.
                                Class type = (Class) ReflectiveLoader.loadClass(TextUtils.indexOf("", '0') + 1904,
                                        (char) (43725 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                        View.resolveSize(0, 0) + 73);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                buildStringFromTableB(b, b1, (byte) (b1 + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(-1627722861, method);
                            }
                            // The method name comes from buildStringFromTableB; the resolved
                            // static method takes an int and returns a Character, which is unboxed
                            // here.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[pos] = charValue;
                        pos++;
                    } else {
                        char ch = table[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            Map cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(-1627722861);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) ReflectiveLoader.loadClass(1904
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) (43726
                                        - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1)),
                                        TextUtils.indexOf("", '0', 0, 0) + 74);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                buildStringFromTableB(b, b1, (byte) (b1 + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(-1627722861, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[pos] = charValue;
                        pos >>= 0;
                    }
                }
                table = mapped;
            }
            int seed = charKeySeed;
            int key;
            try {
                Object[] args = {seed};
                Map cache = ReflectiveLoader.methodCache;
                Object method = cache.get(515722997);
                if (method == null) {
                    // Color.argb(0,0,0,0), MeasureSpec.makeMeasureSpec(0,0) and Color.green(0) are
                    // each 0, so the class arguments reduce to 2163, 32740 and 51.
                    Class type = (Class) ReflectiveLoader.loadClass(2163 - Color.argb(0, 0, 0, 0),
                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 32740), 51 - Color.green(0));
                    byte b = (byte) -1;
                    byte b1 = (byte) (b + 1);
                    Object[] name = new Object[1];
                    buildStringFromTableB(b, b1, (byte) b1, name);
                    method = type.getMethod((String) name[0], int.class);
                    cache.put(515722997, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!useByteInput) {
                if (useCharInput) {
                    int branch = branchKeyA + 5;
                    branchStateA = branch % 128;
                    char[] result;
                    int start;
                    // With branchKeyA at 0 the sum is 5, which is odd, so output starts at
                    // position 0. An even sum starts at 1 and leaves result[0] as the null char.
                    if (branch % 2 == 0) {
                        result = new char[indexRange.length = charCodes.length];
                        start = 1;
                    } else {
                        result = new char[indexRange.length = charCodes.length];
                        start = 0;
                    }
                    indexRange.index = start;
                    // Nothing in this loop increments indexRange.index, so it ends only if the
                    // reflective method called with indexRange advances it.
                    while (true) {
                        int index = indexRange.index;
                        int length = indexRange.length;
                        if (index >= length) {
                            out[0] = new String(result);
                            return;
                        }
                        length--;
                        // For three codes, position 0 reads charCodes[2] and position 2 reads
                        // charCodes[0], each shifted down by offset before the table lookup.
                        result[index] = (char) (table[charCodes[length - index] - offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexRange;
                            args[0] = indexRange;
                            Map cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(1876977985);
                            if (method == null) {
                                method = ((Class) ReflectiveLoader.loadClass(KeyEvent.keyCodeFromString("") + 53,
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        View.combineMeasuredStates(0, 0) + 59))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(1876977985, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                char[] result = new char[indexRange.length = codes.length];
                int index = 0;
                while (true) {
                    indexRange.index = index;
                    index = indexRange.index;
                    int length = indexRange.length;
                    if (index >= length) {
                        String decoded = new String(result);
                        // Only this path writes branchKeyA, from branchStateA plus 7; an odd sum
                        // throws null instead of returning the string.
                        int branch = branchStateA + 7;
                        branchKeyA = branch % 128;
                        if (branch % 2 != 0) {
                            throw null;
                        }
                        out[0] = decoded;
                        return;
                    }
                    length--;
                    result[index] = (char) (table[codes[length - index] - offset] - key);
                    index++;
                }
            }
            // On the byte path, offset is added rather than subtracted: a byte of -1 with offset
            // 127 reads table[126].
            char[] result = new char[indexRange.length = bytes.length];
            indexRange.index = 0;
            while (true) {
                int index = indexRange.index;
                int length = indexRange.length;
                if (index < length) {
                    length--;
                    result[index] = (char) (table[bytes[length - index] + offset] - key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexRange;
                        args[0] = indexRange;
                        Map cache = ReflectiveLoader.methodCache;
                        Object method = cache.get(1876977985);
                        if (method == null) {
                            int classSeed = 52 - TextUtils.indexOf("", '0', 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectiveLoader.loadClass(classSeed,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 58))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(1876977985, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void staticInit_tableA() {
        tableA = new byte[]{};
        tableAKey = 41;
    }

    static void staticInit_tableB() {
        tableB = new byte[]{};
        tableBKey = 225;
    }

    // Resolves a helper method reflectively and passes it the context and nonce.
    private static int queryNonce(Context context, int nonce) {
        try {
            // With branchKeyB at 1 the sum is 50, which is even, so the first block is skipped and
            // the helper's result is returned. An odd sum invokes the helper, drops its result and
            // then throws null.
            int branch = branchKeyB + 49;
            branchStateB = branch % 128;
            if (branch % 2 != 0) {
                try {
                    Object[] args = new Object[2];
                    args[1] = nonce;
                    // The resolved method takes (Context, int), matching the argument order set
                    // here.
                    args[0] = context;
                    Map cache = ReflectiveLoader.methodCache;
                    Object method = cache.get(1275359577);
                    if (method == null) {
                        Class type = (Class) ReflectiveLoader.loadClass(217 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 57 - Color.red(0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        // The same tableA seeds name the method here and in onEvent. The
                        // signatures differ, (Context, int) here and (int) there, so the two are
                        // cached under separate keys.
                        buildStringFromTableA(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Context.class, int.class);
                        cache.put(1275359577, method);
                    }
                    ((Integer) ((Method) method).invoke(null, args)).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw null;
            }
            try {
                Object[] args = new Object[2];
                args[1] = nonce;
                args[0] = context;
                Map cache = ReflectiveLoader.methodCache;
                Object method = cache.get(1275359577);
                if (method == null) {
                    Class type = (Class) ReflectiveLoader.loadClass(Drawable.resolveOpacity(0, 0) + 217,
                            (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 57);
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] name = new Object[1];
                    buildStringFromTableA(b, b1, (byte) b1, name);
                    method = type.getMethod((String) name[0], Context.class, int.class);
                    cache.put(1275359577, method);
                }
                return (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onEvent(StatusCallback statusCallback) {
        try {
            int branch = branchKeyB + 33;
            // With branchKeyB at 1 the sum is 34 and branchStateB becomes 34; the path taken does
            // not depend on it.
            branchStateB = branch % 128;
            int parity = branch % 2;
            try {
                // First step: the helper gets the Context and the nonce and must return the nonce
                // unchanged. Anything else reports code 1 and skips the second step.
                int echoed = queryNonce(this.context, this.nonce);
                int expected = this.nonce;
                if (echoed != expected) {
                    statusCallback.onCode(1);
                    return;
                }
                int checked;
                try {
                    // Second step: the nonce alone goes to another method, resolved and cached
                    // under its own key, whose result must also equal the nonce.
                    Object[] args = {expected};
                    Map cache = ReflectiveLoader.methodCache;
                    Object method = cache.get(-120481359);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) ReflectiveLoader.loadClass(217
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 57);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        buildStringFromTableA(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(-120481359, method);
                    }
                    checked = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (checked != this.nonce) {
                    statusCallback.onCode(1);
                    return;
                }
                // Code 0 is reported only after both steps return the nonce.
                statusCallback.onCode(0);
            } catch (UnsatisfiedLinkError | NoClassDefFoundError e) {
                StringBuilder stringBuilder = new StringBuilder();
                int offset = TextUtils.getCapsMode("", 0, 0) + 127;
                Object[] decoded = new Object[1];
                decodeString(null, null, offset,
                        "",
                        decoded);
                // The log line is a decoded prefix, interned, followed by the error's localized
                // message, logged at level 6.
                Logger2.logMessage(6, stringBuilder.append(((String) decoded[0]).intern()).append(e.getLocalizedMessage()).toString());
                statusCallback.onCode(5);
                return;
            }
            int branch2 = branchKeyB + 11;
            branchStateB = branch2 % 128;
            int parity2 = branch2 % 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so any Throwable is rethrown as is without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
     * treats the path as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
