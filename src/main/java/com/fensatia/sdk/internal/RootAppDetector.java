package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class RootAppDetector implements EventListener {
    private static int cursorD = 1;
    private static char saltD = '\u720f';
    private static int cursorA = 0;
    private static char[] keyChars = new char[]{};
    private static char saltC = '\u5257';
    private static int cursorC = 0;
    private static char saltE = '\u575e';
    private static int cursorB = 1;
    private static char saltA = '\uf2cd';
    private static char saltB = '\u9a97';
    public static byte[] lookupBytes = null;
    private final Context context;
    public static int seed = 0;

    static {
        RootAppDetector.initLookupTables();
    }

    public RootAppDetector(Context context) {
        super();
        this.context = context;
    }

    private static void decodeLiteral(byte base, byte offset, short length, Object[] out) {
        int size = length * 2 + 1;
        int position = offset * 4 + 4;
        byte[] table = RootAppDetector.lookupBytes;
        int value = base + 107;
        byte[] result = new byte[size];
        int index = -1;
        int last = size - 1;
        if(table == null) {
            value += -position;
            ++position;
        }

        while(true) {
            ++index;
            result[index] = ((byte)value);
            if(index == last) {
                break;
            }

            value += -table[position];
            ++position;
        }

        out[0] = new String(result, 0);
    }

    private static void decodeChars(String encoded, int length, Object[] out) {
        try {
            char[] source;
            if(encoded != null) {
                int step = cursorB + 57;
                cursorA = step % 128;
                source = encoded.toCharArray();
            }
            else {
                source = null;
            }

            CharCursor cursor = new CharCursor();
            char[] result = new char[source.length];
            cursor.index = 0;
            char[] block = new char[2];
            while(cursor.index < source.length) {
                int position = cursor.index;
                int step = cursorB + 9;
                cursorA = step % 128;
                int sum = 58224;
                if(step % 2 != 0) {
                    block[0] = source[position];
                    block[1] = source[position << 1];
                }
                else {
                    block[0] = source[position];
                    block[1] = source[position + 1];
                }

                // Sixteen rounds per character pair, each half resolved through the registry.
                for(int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    int mixed = low + sum ^ (low << 4) + (char) (int) (saltB ^ 0x796fcc5a84f3788aL);
                    int shifted = low >>> 5;
                    char key = saltE;
                    Map registry;
                    char decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        registry = ReflectiveLoader.methodCache;
                        Object method = registry.get(496064233);
                        if(method == null) {
                            float fraction = TypedValue.complexToFloat(0);
                            Class type = (Class) ReflectiveLoader.loadClass((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                    + 1562, (char) (android.os.Process.myPid() >> 22),
                                    KeyEvent.getDeadChar(0, 0) + 60);
                            byte base = (byte) (seed & 6);
                            byte offset = (byte) (base - 2);
                            Object[] name = new Object[1];
                            decodeLiteral(base, offset, (byte) offset, name);
                            method = type.getMethod((String) name[0], new Class[]{int.class, int.class, int.class, int.class});
                            registry.put(496064233, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    }
                    catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    block[1] = decoded;
                    char current = block[0];
                    int mixedNext = decoded + sum ^ (decoded << 4) + (char) (int) (saltC ^ 0x796fcc5a84f3788aL);
                    int shiftedNext = decoded >>> 5;
                    char keyNext = saltD;
                    char decodedNext;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyNext;
                        args[2] = shiftedNext;
                        args[1] = mixedNext;
                        args[0] = (int) current;
                        Object method = registry.get(496064233);
                        if(method == null) {
                            int classId = 1562 - View.resolveSize(0, 0);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectiveLoader.loadClass(classId,
                                    (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 60);
                            byte base = (byte) (seed & 6);
                            byte offset = (byte) (base - 2);
                            Object[] name = new Object[1];
                            decodeLiteral(base, offset, (byte) offset, name);
                            method = type.getMethod((String) name[0], new Class[]{int.class, int.class, int.class, int.class});
                            registry.put(496064233, method);
                        }
                        decodedNext = (Character) ((Method) method).invoke(null, args);
                    }
                    catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    block[0] = decodedNext;
                    sum -= 40503;
                }

                int target = cursor.index;
                result[target] = block[0];
                result[target + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Map registry = ReflectiveLoader.methodCache;
                    Object method = registry.get(1204346920);
                    if(method == null) {
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ReflectiveLoader.loadClass(1845
                                - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 17111),
                                ExpandableListView.getPackedPositionChild(0L) + 60);
                        byte base = (byte) 5;
                        byte offset = (byte) (base - 5);
                        Object[] name = new Object[1];
                        decodeLiteral(base, offset, (byte) offset, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        registry.put(1204346920, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }

                    throw e;
                }
            }

            out[0] = new String(result, 0, length);
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static boolean isPackageInstalled(Context context, String packageName) {
        int step = cursorC + 29;
        cursorD = step % 128;
        try {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                context.getPackageManager().getPackageInfo(packageName, 8192);
                return true;
            }

            int flagStep = cursorC + 27;
            cursorD = flagStep % 128;
            if(flagStep % 2 != 0) {
                context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(8192L));
                return true;
            }

            context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(8192L));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        throw null;
    }

    static void initLookupTables() {
        lookupBytes = new byte[]{};
        seed = 43;
    }

    private static void decodeKeyed(int length, String encoded, byte shift, Object[] out) {
        try {
            int step = cursorB + 13;
            cursorA = step % 128;
            char[] source = encoded != null ? encoded.toCharArray() : null;
            DigraphState state = new DigraphState();
            char[] key = RootAppDetector.keyChars;
            if(key != null) {
                int keyLength = key.length;
                char[] decodedKey = new char[keyLength];
                for(int index = 0; index < keyLength; index++) {
                    char keyChar = key[index];
                    char decoded;
                    try {
                        Object[] args = {(int) keyChar};
                        Map registry = ReflectiveLoader.methodCache;
                        Object method = registry.get(-886602900);
                        if(method == null) {
                            float firstLength = PointF.length(0.0F, 0.0F);
                            float secondLength = PointF.length(0.0F, 0.0F);
                            long elapsed = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectiveLoader.loadClass((firstLength > 0.0F ? 1 : firstLength == 0.0F ? 0 : -1) + 2389,
                                    (char) (31894 - (secondLength > 0.0F ? 1 : secondLength == 0.0F ? 0 : -1)),
                                    (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 33);
                            byte base = (byte) (seed & 5);
                            byte offset = (byte) (base - 1);
                            Object[] name = new Object[1];
                            decodeLiteral(base, offset, (byte) offset, name);
                            method = type.getMethod((String) name[0], int.class);
                            registry.put(-886602900, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    }
                    catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    decodedKey[index] = decoded;
                }

                key = decodedKey;
            }

            char salt = RootAppDetector.saltA;
            char gridSize;
            try {
                Object[] args = {(int) salt};
                Map registry = ReflectiveLoader.methodCache;
                Object method = registry.get(-886602900);
                if(method == null) {
                    int classId = MotionEvent.axisFromString("") + 2390;
                    char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 31895);
                    float fraction = TypedValue.complexToFloat(0);
                    Class type = (Class) ReflectiveLoader.loadClass(classId, classKey,
                            34 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                    byte base = (byte) (seed & 5);
                    byte offset = (byte) (base - 1);
                    Object[] name = new Object[1];
                    decodeLiteral(base, offset, (byte) offset, name);
                    method = type.getMethod((String) name[0], int.class);
                    registry.put(-886602900, method);
                }
                gridSize = (Character) ((Method) method).invoke(null, args);
            }
            catch(Throwable e) {
                Throwable cause = e.getCause();
                if(cause != null) {
                    throw cause;
                }

                throw e;
            }

            char[] result = new char[length];
            int pairEnd;
            // An odd trailing character is only shifted.
            if(length % 2 != 0) {
                pairEnd = length - 1;
                result[pairEnd] = (char) (source[pairEnd] - shift);
            }
            else {
                pairEnd = length;
            }

            if(pairEnd > 1) {
                state.index = 0;
                while(true) {
                    int index = state.index;
                    if(index >= pairEnd) {
                        break;
                    }

                    char first = source[index];
                    state.first = first;
                    char second = source[index + 1];
                    state.second = second;
                    if(first == second) {
                        int pairStep = cursorB + 21;
                        cursorA = pairStep % 128;
                        result[index] = (char) (first - shift);
                        index++;
                        result[index] = (char) (second - shift);
                    }
                    else {
                        Map registry;
                        int column;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) gridSize;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) gridSize;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) gridSize;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) gridSize;
                            args[1] = state;
                            args[0] = state;
                            registry = ReflectiveLoader.methodCache;
                            Object method = registry.get(-1656982043);
                            if(method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectiveLoader.loadClass(1065
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        (char) (1869 - View.resolveSizeAndState(0, 0, 0)),
                                        AndroidCharacter.getMirror('0') - 14);
                                byte base = (byte) lookupBytes.length;
                                byte offset = (byte) (base - 4);
                                Object[] name = new Object[1];
                                decodeLiteral(base, offset, (byte) offset, name);
                                Class[] parameterTypes = new Class[13];
                                parameterTypes[0] = Object.class;
                                parameterTypes[1] = Object.class;
                                parameterTypes[2] = int.class;
                                parameterTypes[3] = Object.class;
                                parameterTypes[4] = Object.class;
                                parameterTypes[5] = int.class;
                                parameterTypes[6] = Object.class;
                                parameterTypes[7] = Object.class;
                                parameterTypes[8] = int.class;
                                parameterTypes[9] = Object.class;
                                parameterTypes[10] = Object.class;
                                parameterTypes[11] = int.class;
                                parameterTypes[12] = Object.class;
                                method = type.getMethod((String) name[0], parameterTypes);
                                registry.put(-1656982043, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch(Throwable e) {
                            Throwable cause = e.getCause();
                            if(cause != null) {
                                throw cause;
                            }

                            throw e;
                        }

                        int secondColumn = state.secondColumn;
                        if(column != secondColumn) {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            if(firstRow == secondRow) {
                                int newFirstColumn = state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                int newSecondColumn = state.secondColumn = (secondColumn + gridSize - 1) % gridSize;
                                int target = state.index;
                                result[target] = key[firstRow * gridSize + newFirstColumn];
                                result[target + 1] = key[secondRow * gridSize + newSecondColumn];
                            }
                            else {
                                int secondIndex = secondRow * gridSize + state.firstColumn;
                                int target = state.index;
                                result[target] = key[firstRow * gridSize + secondColumn];
                                result[target + 1] = key[secondIndex];
                            }
                        }
                        else {
                            int keyIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) gridSize;
                                args[8] = state;
                                args[7] = (int) gridSize;
                                args[6] = (int) gridSize;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) gridSize;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = registry.get(2003731213);
                                if(method == null) {
                                    Class type = (Class) ReflectiveLoader.loadClass(2389 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 31894),
                                            34 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte base = (byte) 0;
                                    byte offset = (byte) base;
                                    Object[] name = new Object[1];
                                    decodeLiteral(base, offset, (byte) offset, name);
                                    Class[] parameterTypes = new Class[11];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    parameterTypes[2] = int.class;
                                    parameterTypes[3] = int.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = Object.class;
                                    parameterTypes[6] = int.class;
                                    parameterTypes[7] = int.class;
                                    parameterTypes[8] = Object.class;
                                    parameterTypes[9] = int.class;
                                    parameterTypes[10] = Object.class;
                                    method = type.getMethod((String) name[0], parameterTypes);
                                    registry.put(2003731213, method);
                                }
                                keyIndex = (Integer) ((Method) method).invoke(null, args);
                            }
                            catch(Throwable e) {
                                Throwable cause = e.getCause();
                                if(cause != null) {
                                    throw cause;
                                }

                                throw e;
                            }

                            int secondIndex = state.secondRow * gridSize + state.secondColumn;
                            int target = state.index;
                            result[target] = key[keyIndex];
                            result[target + 1] = key[secondIndex];
                            int columnStep = cursorB + 103;
                            cursorA = columnStep % 128;
                        }
                    }

                    state.index += 2;
                }
            }

            int position = 0;
            while(position < length) {
                int maskStep = cursorA + 1;
                cursorB = maskStep % 128;
                if(maskStep % 2 == 0) {
                    result[position] ^= 0x26f5;
                    position += 13;
                    continue;
                }

                result[position] ^= 0x359a;
                position++;
            }

            out[0] = new String(result);
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override  // com.fensatia.sdk.internal.EventListener
    public final void onEvent(StatusCallback callback) {
        String[] packageNames = new String[21];
        Object[] out;

        decodeKeyed(23 - Drawable.resolveOpacity(0, 0), "", ((byte)(34 - KeyEvent.getDeadChar(0, 0))), out = new Object[1]);
        packageNames[0] = ((String)out[0]).intern();

        decodeKeyed((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24, "", ((byte)(21 - (ViewConfiguration.getEdgeSlop() >> 16))), out = new Object[1]);
        packageNames[1] = ((String)out[0]).intern();

        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        decodeChars("", 29 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1), out = new Object[1]);
        packageNames[2] = ((String)out[0]).intern();

        decodeKeyed(20 - TextUtils.indexOf("", "", 0), "", ((byte)((ViewConfiguration.getFadingEdgeLength() >> 16) + 110)), out = new Object[1]);
        packageNames[3] = ((String)out[0]).intern();

        decodeKeyed(27 - (android.os.Process.myTid() >> 22), "", ((byte)((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5)), out = new Object[1]);
        packageNames[4] = ((String)out[0]).intern();

        float scrollFriction = ViewConfiguration.getScrollFriction();
        decodeKeyed((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26, "", ((byte)(45 - View.MeasureSpec.getSize(0))), out = new Object[1]);
        packageNames[5] = ((String)out[0]).intern();

        decodeChars("", 29 - TextUtils.lastIndexOf("", '0'), out = new Object[1]);
        packageNames[6] = ((String)out[0]).intern();

        decodeKeyed(Color.alpha(0) + 34, "", ((byte)(7 - Color.green(0))), out = new Object[1]);
        packageNames[7] = ((String)out[0]).intern();

        int repeatLength = 28 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long repeatNanos = SystemClock.elapsedRealtimeNanos();
        decodeKeyed(repeatLength, "", ((byte)((repeatNanos < 0L ? -1 : repeatNanos == 0L ? 0 : 1) + 114)), out = new Object[1]);
        packageNames[8] = ((String)out[0]).intern();

        long shortNanos = SystemClock.elapsedRealtimeNanos();
        decodeKeyed(17 - (shortNanos < 0L ? -1 : shortNanos == 0L ? 0 : 1), "", ((byte)(TextUtils.lastIndexOf("", '0', 0, 0) + 8)), out = new Object[1]);
        packageNames[9] = ((String)out[0]).intern();

        decodeKeyed(74 - AndroidCharacter.getMirror('0'), "", ((byte)((KeyEvent.getMaxKeyCode() >> 16) + 84)), out = new Object[1]);
        packageNames[10] = ((String)out[0]).intern();

        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodeKeyed((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 23, "", ((byte)(ImageFormat.getBitsPerPixel(0) + 87)), out = new Object[1]);
        packageNames[11] = ((String)out[0]).intern();

        int flingLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26;
        long flingNanos = SystemClock.elapsedRealtimeNanos();
        decodeKeyed(flingLength, "", ((byte)((flingNanos < 0L ? -1 : flingNanos == 0L ? 0 : 1) + 15)), out = new Object[1]);
        packageNames[12] = ((String)out[0]).intern();

        decodeChars("", 20 - (ViewConfiguration.getPressedStateDuration() >> 16), out = new Object[1]);
        packageNames[13] = ((String)out[0]).intern();

        decodeKeyed(31 - MotionEvent.axisFromString(""), "", ((byte)(View.MeasureSpec.getMode(0) + 52)), out = new Object[1]);
        packageNames[14] = ((String)out[0]).intern();

        decodeChars("", 24 - View.combineMeasuredStates(0, 0), out = new Object[1]);
        packageNames[15] = ((String)out[0]).intern();

        decodeChars("", 29 - TextUtils.lastIndexOf("", '0', 0, 0), out = new Object[1]);
        packageNames[16] = ((String)out[0]).intern();

        decodeChars("", Color.red(0) + 32, out = new Object[1]);
        packageNames[17] = ((String)out[0]).intern();

        long uptime = SystemClock.uptimeMillis();
        decodeChars("", 21 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), out = new Object[1]);
        packageNames[18] = ((String)out[0]).intern();

        decodeKeyed(KeyEvent.keyCodeFromString("") + 24, "", ((byte)(View.resolveSize(0, 0) + 106)), out = new Object[1]);
        packageNames[19] = ((String)out[0]).intern();

        decodeKeyed(12 - TextUtils.indexOf("", '0', 0, 0), "", ((byte)(ExpandableListView.getPackedPositionChild(0L) + 104)), out = new Object[1]);
        packageNames[20] = ((String)out[0]).intern();

        boolean found;
        if(context != null) {
            int step = cursorD + 97;
            cursorC = step % 128;
            found = false;
            for(int index = 0; index < 21; index++) {
                int roundStep = cursorC + 99;
                cursorD = roundStep % 128;
                if(roundStep % 2 == 0) {
                    boolean installed = isPackageInstalled(context, packageNames[index]);
                    int trap = 85 / 0;
                    if(!installed) {
                        continue;
                    }
                }
                else {
                    if(!isPackageInstalled(context, packageNames[index])) {
                        continue;
                    }
                }

                callback.onComplete();
                int doneStep = cursorC + 75;
                cursorD = doneStep % 128;
                found = true;
            }
        }
        else {
            found = false;
        }

        if(found) {
            int step = cursorD + 43;
            cursorC = step % 128;
            callback.onCode(1);
            return;
        }

        callback.onCode(0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
