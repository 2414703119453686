/*
 * Runs an integrity check and reports its outcome as a StatusCallback code. onEvent resolves a
 * static method taking a Context and two ints by reflection, calls it with the context, a
 * per-instance random nonce and 1, and reports 0 when it returns the nonce and 1 otherwise. When a
 * native library or class is missing, it logs a message built by transformChars and reports 5.
 * Method names for reflection are rebuilt at run time from the static byte tables by decodeStringA
 * and decodeStringB, and resolved methods are shared through ReflectiveLoader.methodCache.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;

public final class IntegrityProbe implements EventListener {
    /**
     * Byte tables read by decodeStringA and decodeStringB; the static block sets both before any
     * method of the class can run.
     */
    public static byte[] encodedA;
    public static int encodedAOffset;
    public static byte[] encodedB;
    public static int encodedBOffset;
    /**
     * These counter pairs are stepped on each call. Each step reads one value of the pair and
     * writes the other modulo 128. In onEvent, the parity of flagState + 101 chooses between its
     * two branches.
     */
    private static int counterState;
    private static int nextState;
    private static int flagState;
    private static int flagStateNext;
    /**
     * Passed as the second int argument of the per-character reflected call in transformChars.
     */
    private static int magicSeed;

    static {
        initEncodedB();
        counterState = 0;
        nextState = 1;
        initEncodedA();
        flagState = 0;
        flagStateNext = 1;
        magicSeed = -1785552317;
    }

    /**
     * A new value is drawn for each instance. onEvent reports success only when the reflected
     * check returns this same value.
     */
    private final int nonce = new SecureRandom().nextInt();
    private final Context context;

    public IntegrityProbe(Context context) {
        this.context = context;
    }

    /**
     * Builds a string of length chars. Each source char is shifted by offset and passed, with
     * magicSeed, through a reflected (int,int) method. The result is then rotated left by rotate
     * and optionally reversed, and the string goes into out[0]. text needs at least length chars,
     * and rotate may not exceed length, or an array bound is exceeded.
     */
    private static void transformChars(int rotate, int length, String text, int offset, boolean reverse, Object[] out) {
        try {
            int n1 = counterState + 7;
            nextState = n1 % 128;
            int m1 = n1 % 2;
            char[] src = text != null ? text.toCharArray() : (char[]) (Object) text;
            CharCursor i = new CharCursor();
            char[] dst = new char[length];
            i.index = 0;
            // The cursor index is advanced by the reflectively resolved helper.
            while (i.index < length) {
                int n2 = counterState + 55;
                nextState = n2 % 128;
                int m2 = n2 % 2;
                i.current = src[i.index];
                // offset is added first; the reflected call below then replaces this slot with its
                // own result.
                dst[i.index] = (char) (((int) i.current) + offset);
                try {
                    // When the cache has no entry for the key, the class is loaded, the name is
                    // decoded and the method is stored under the key.
                    Method m = (Method) ReflectiveLoader.methodCache.get(1121658429);
                    if (m == null) {
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class<?> cls = (Class<?>) ReflectiveLoader.loadClass(2163 - KeyEvent.keyCodeFromString(""),
                                (char) (32741 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                                99 - AndroidCharacter.getMirror('0'));
                        byte b = encodedB[0];
                        Object[] o = new Object[1];
                        decodeStringB(b, b, b, o);
                        m = cls.getMethod((String) o[0], int.class, int.class);
                        ReflectiveLoader.methodCache.put(1121658429, m);
                    }
                    dst[i.index] = (Character) m.invoke(null, (int) dst[i.index], magicSeed);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null)
                        throw cause;
                    throw th;
                }
                try {
                    Method m = (Method) ReflectiveLoader.methodCache.get(1427793762);
                    if (m == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class<?> cls = (Class<?>) ReflectiveLoader.loadClass(2557 - android.os.Process.getGidForName(""),
                                (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 32);
                        byte b = encodedB[0];
                        Object[] o = new Object[1];
                        decodeStringB((byte) (b + 1), b, b, o);
                        m = cls.getMethod((String) o[0], Object.class, Object.class);
                        ReflectiveLoader.methodCache.put(1427793762, m);
                    }
                    // The same cursor is passed as both arguments.
                    m.invoke(null, i, i);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null)
                        throw cause;
                    throw th;
                }
            }
            // Left rotation: for "abcde" and rotate 2, tmp[0..1] goes to the end and tmp[2..4] to
            // the front, giving "cdeab".
            if (rotate > 0) {
                i.shift = rotate;
                char[] tmp = new char[length];
                System.arraycopy(dst, 0, tmp, 0, length);
                System.arraycopy(tmp, 0, dst, length - i.shift, i.shift);
                System.arraycopy(tmp, i.shift, dst, 0, length - i.shift);
            }
            // Reversal happens after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                char[] revd = new char[length];
                i.index = 0;
                while (i.index < length) {
                    revd[i.index] = dst[(length - i.index) - 1];
                    try {
                        // Uses the same cache key as the first loop, so the method resolved there
                        // is reused here.
                        Method m = (Method) ReflectiveLoader.methodCache.get(1427793762);
                        if (m == null) {
                            Class<?> cls = (Class<?>) ReflectiveLoader.loadClass(-16774658 - Color.rgb(0, 0, 0), (char) KeyEvent.keyCodeFromString(""), 33 - View.MeasureSpec.getMode(0));
                            byte b = encodedB[0];
                            Object[] o = new Object[1];
                            decodeStringB((byte) (b + 1), b, b, o);
                            m = cls.getMethod((String) o[0], Object.class, Object.class);
                            ReflectiveLoader.methodCache.put(1427793762, m);
                        }
                        m.invoke(null, i, i);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null)
                            throw cause;
                        throw th;
                    }
                }
                dst = revd;
            }
            out[0] = new String(dst);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Produces 1 - 3*seedB bytes. The first is offset + 97, and each later byte is the previous
     * one minus the next table byte, read from index 4*seedA + 4 onward. Callers pass byte values
     * widened to short.
     */
    private static void decodeStringB(short offset, short seedA, short seedB, Object[] out) {
        int len = 1 - (seedB * 3);
        int idx = (seedA * 4) + 4;
        int key = offset + 97;
        byte[] cipher = encodedB;
        byte[] buf = new byte[len];
        int maxIdx = len - 1;
        int i = 0;
        int k = key;
        if (cipher == null) {
            int base = idx + 1;
            key = (-1 * k) + maxIdx;
            k = key;
            idx = base;
        }
        while (true) {
            // The running value is truncated to its low 8 bits on each store.
            buf[i] = (byte) k;
            i++;
            if (i == maxIdx + 1)
                break;
            byte c = cipher[idx];
            idx++;
            k = k + (-1 * c);
        }
        // With high byte 0, this deprecated String constructor maps each byte to the char of the
        // same unsigned value.
        out[0] = new String(buf, 0);
    }

    @Override
    public final void onEvent(StatusCallback callback) {
        try {
            int n = flagState + 101;
            flagStateNext = n % 128;
            // Both branches resolve the method under the same cache key and decoded name, and map
            // the result to codes the same way.
            int evenRound = n % 2 == 0 ? 1 : 0;
            try {
                if (evenRound != 0) {
                    int result;
                    // Resolves the check method reflectively and caches it in the shared registry.
                    try {
                        Method m = (Method) ReflectiveLoader.methodCache.get(855356247);
                        if (m == null) {
                            Class<?> cls = (Class<?>) ReflectiveLoader.loadClass(432 - TextUtils.getOffsetAfter("", 0),
                                    (char) KeyEvent.normalizeMetaState(0), KeyEvent.keyCodeFromString("") + 46);
                            Object[] o = new Object[1];
                            decodeStringA((byte) 0, (byte) 0, (byte) 0, o);
                            m = cls.getMethod((String) o[0], Context.class, int.class, int.class);
                            ReflectiveLoader.methodCache.put(855356247, m);
                        }
                        // Arguments are the context, this instance's nonce and the constant 1; the
                        // result is unboxed as an Integer.
                        result = (Integer) m.invoke(null, this.context, this.nonce, 1);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null)
                            throw cause;
                        throw th;
                    }
                    if (result != this.nonce) {
                        callback.onCode(1);
                        return;
                    }
                    callback.onCode(0);
                } else {
                    int result;
                    try {
                        Method m = (Method) ReflectiveLoader.methodCache.get(855356247);
                        if (m == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class<?> cls = (Class<?>) ReflectiveLoader.loadClass(432 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    46 - (KeyEvent.getMaxKeyCode() >> 16));
                            Object[] o = new Object[1];
                            decodeStringA((byte) 0, (byte) 0, (byte) 0, o);
                            m = cls.getMethod((String) o[0], Context.class, int.class, int.class);
                            ReflectiveLoader.methodCache.put(855356247, m);
                        }
                        result = (Integer) m.invoke(null, this.context, this.nonce, 1);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null)
                            throw cause;
                        throw th;
                    }
                    // Equivalent to result != nonce, which reports 1.
                    if ((result == this.nonce ? 4 : 79) == 79) {
                        callback.onCode(1);
                        return;
                    }
                    callback.onCode(0);
                }
            } catch (UnsatisfiedLinkError | NoClassDefFoundError rb) {
                StringBuilder sb = new StringBuilder();
                Object[] o = new Object[1];
                transformChars(42 + Gravity.getAbsoluteGravity(0, 0), 53 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        "", 286 + (ViewConfiguration.getTapTimeout() >> 16), false, o);
                // 6 is the level passed to Logger2.logMessage.
                Logger2.logMessage(6, sb.append(((String) o[0]).intern()).append(rb.getLocalizedMessage()).toString());
                callback.onCode(5);
                return;
            }
            // Reached only after code 0 or 1 was reported in the branches above.
            int n2 = flagState + 89;
            flagStateNext = n2 % 128;
            if ((n2 % 2 == 0 ? 63 : 3) != 3) {
                int m = 90 / 0;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Called once from the static initializer, after initEncodedB.
     */
    static void initEncodedA() {
        encodedA = new byte[]{};
        encodedAOffset = 213;
    }

    static void initEncodedB() {
        encodedB = new byte[]{};
        encodedBOffset = 164;
    }

    /**
     * Produces 2*bound + 7 bytes. The first is 118 - 4*jitter, and each later byte is the previous
     * one plus the next table byte, read from index 4 - 2*offset onward. The result goes into
     * out[0].
     */
    private static void decodeStringA(int offset, byte bound, int jitter, Object[] out) {
        int len = (bound * 2) + 7;
        int idx = 4 - (offset * 2);
        int key = 118 - (jitter * 4);
        byte[] buf = new byte[len];
        int maxIdx = len - 1;
        int i = 0;
        int k = key;
        int p = idx;
        if (encodedA == null) {
            k = k + (0 * -1) + maxIdx;
            p = p + 1;
        }
        while (true) {
            buf[i] = (byte) k;
            i = i + 1;
            if (i == maxIdx + 1)
                break;
            byte c = encodedA[p];
            p += 1;
            k = k + (c * 1);
        }
        out[0] = new String(buf, 0);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast throws the original throwable; the return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
