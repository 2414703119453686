/*
 * Reports through a status callback whether the app is flagged debuggable or whether a file it
 * reads has a line with a positive number. onEvent checks the debuggable bit in ApplicationInfo
 * first and scans the file with hasPositiveFileEntry only when that bit is clear. Each line is
 * tested with parseFieldValue. The file path and line prefixes are rebuilt at run time by
 * decodeString from the table and width the static initializer sets. decodeString uses reflective
 * methods whose names decodeBytes builds, cached in ReflectiveLoader.methodCache. The static
 * counters flowSeed, flowState, decodeSeed and decodeState are shared by all methods and advanced
 * as they run.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Map;

public final class EnvironmentChecker2 implements EventListener {
    /**
     * Interned result of a decode done once at class load.
     */
    private static final String decodedLabel;
    /**
     * Source characters of the decode grid; each one is mapped through a reflective call before
     * use, and a grid index is row * gridWidth + column.
     */
    private static char[] encodedTable;
    /**
     * Encoded grid width, mapped through the same reflective call as the table to give gridWidth.
     */
    private static char encodedWidth;
    private static int decodeSeed = 0;
    private static int decodeState = 1;
    /**
     * Running-sum byte source for decodeBytes; its length also sets the seed for one method-name
     * lookup in decodeString.
     */
    public static byte[] encodedBytes = null;
    public static int span = 0;
    private static int flowSeed = 0;
    private static int flowState = 1;
    /**
     * Used by onEvent to reach the app's ApplicationInfo.
     */
    private final Context context;

    public EnvironmentChecker2(Context context) {
        this.context = context;
    }

    static {
        // read and initCipher must run before decodeString, because decoding reads encodedBytes,
        // encodedTable and encodedWidth.
        read();
        decodeSeed = 0;
        decodeState = 1;
        flowSeed = 0;
        flowState = 1;
        initCipher();
        // The length and key are derived from platform calls on constant arguments and then handed
        // to decodeString.
        float length = PointF.length(0.0F, 0.0F);
        int labelLength = 9 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        byte key = (byte) (48 - TextUtils.getCapsMode("", 0, 0));
        Object[] result = new Object[1];
        decodeString(labelLength, "", key, result);
        // intern makes equal decoded strings share one instance.
        decodedLabel = ((String) result[0]).intern();
        int counter = flowSeed + 117;
        flowState = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) == 0) {
            int trap = 28 / 0;
        }
    }

    // Returns the integer after a matching prefix of the line, or 0.
    private static int parseFieldValue(String line) {
        int state = EnvironmentChecker2.flowState;
        int marker = 5;
        int counter = state + 5;
        EnvironmentChecker2.flowSeed = counter % 128;
        int parity = counter % 2;
        mismatch: {
            try {
                // A line no longer than the first decoded string cannot hold a value after the
                // prefix, so it yields 0.
                int length = line.length();
                float minVolume = AudioTrack.getMinVolume();
                int prefixLength = 9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                byte key = (byte) (TextUtils.indexOf("", "", 0, 0) + 48);
                Object[] result = new Object[1];
                decodeString(prefixLength, "", key, result);
                if (length <= ((String) result[0]).intern().length()) {
                    break mismatch;
                }
                int substringLength = (ViewConfiguration.getScrollBarSize() >> 8) + 9;
                byte substringKey = (byte) (48 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                Object[] substringResult = new Object[1];
                decodeString(substringLength, "", substringKey, substringResult);
                // Takes as many leading characters as a second decoded string has and compares
                // them, ignoring case, with a third; any difference yields 0.
                String prefix = line.substring(0, ((String) substringResult[0]).intern().length());
                int expectedLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 9;
                long threadTime = SystemClock.currentThreadTimeMillis();
                byte expectedKey = (byte) (49 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                Object[] expectedResult = new Object[1];
                decodeString(expectedLength, "", expectedKey, expectedResult);
                // Because marker holds 5, the ternary yields 29 only on a mismatch.
                if ((!prefix.equalsIgnoreCase(((String) expectedResult[0]).intern()) ? 29 : marker) == 29) {
                    break mismatch;
                }
            } catch (NumberFormatException e) {
                return 0;
            }
            int next = EnvironmentChecker2.flowSeed + 9;
            EnvironmentChecker2.flowState = next % 128;
            int nextParity = next % 2;
            try {
                int valueOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9;
                byte valueKey = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 48);
                Object[] valueResult = new Object[1];
                decodeString(valueOffset, "", valueKey, valueResult);
                // Skips as many characters as the decoded string has, plus one more, then trims
                // and parses with Integer.decode. With a 9-character string, parsing starts at
                // index 10. Integer.decode accepts a sign and hex or octal forms: " 42" gives 42,
                // "0x1F" gives 31, and "abc" throws and yields 0.
                return Integer.decode(line.substring(((String) valueResult[0]).intern().length() + 1).trim()).intValue();
            } catch (NumberFormatException e) {
                // not a number
            }
            return 0;
        }
        int next = EnvironmentChecker2.flowState + 59;
        EnvironmentChecker2.flowSeed = next % 128;
        int nextParity = next % 2;
        return 0;
    }

    // Decodes an obfuscated string of the given length into result[0].
    private static void decodeString(int length, String text, byte key, Object[] result) {
        try {
            Object source;
            if (text != null) {
                int counter = decodeSeed + 9;
                EnvironmentChecker2.decodeState = counter % 128;
                if (counter % 2 == 0) {
                    source = text.toCharArray();
                    int trap = 66 / 0;
                } else {
                    source = text.toCharArray();
                }
            } else {
                source = text;
            }
            char[] chars = (char[]) source;
            CipherState state = new CipherState();
            // Every character of the table is mapped through a reflectively found int-to-Character
            // method, so the working grid is rebuilt on each call and never stored.
            char[] table = EnvironmentChecker2.encodedTable;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int position = 0;
                while (position < tableLength) {
                    char encoded = table[position];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        Map cache = ReflectiveLoader.methodCache;
                        // Methods are cached under fixed integer keys, so loadClass and getMethod
                        // run only when a key is absent; the table and the width share key
                        // -886602900 and therefore the same method.
                        Object method = cache.get(-886602900);
                        if (method == null) {
                            Class type = (Class) ReflectiveLoader.loadClass(2388 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31894),
                                    (android.os.Process.myTid() >> 22) + 34);
                            byte seed = (byte) 3;
                            byte offset = (byte) (seed - 3);
                            Object[] nameResult = new Object[1];
                            decodeBytes(seed, offset, (byte) offset, nameResult);
                            method = type.getMethod((String) nameResult[0], int.class);
                            cache.put(-886602900, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[position] = decoded;
                    position++;
                    int next = decodeSeed + 43;
                    EnvironmentChecker2.decodeState = next % 128;
                    int parity = next % 2;
                }
                table = decodedTable;
            }
            // gridWidth turns a row and column into a table index and sets the wrap-around for
            // pairs that share a row.
            char width = EnvironmentChecker2.encodedWidth;
            char gridWidth;
            try {
                Object[] args = {(int) width};
                Map cache = ReflectiveLoader.methodCache;
                Object method = cache.get(-886602900);
                if (method == null) {
                    Class type = (Class) ReflectiveLoader.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 2389,
                            (char) (31894 - ExpandableListView.getPackedPositionType(0L)),
                            34 - Gravity.getAbsoluteGravity(0, 0));
                    byte seed = (byte) 3;
                    byte offset = (byte) (seed - 3);
                    Object[] nameResult = new Object[1];
                    decodeBytes(seed, offset, (byte) offset, nameResult);
                    method = type.getMethod((String) nameResult[0], int.class);
                    cache.put(-886602900, method);
                }
                gridWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An odd length leaves one unpaired final character, decoded by subtracting key: for
            // length 9, the pairs cover indexes 0 to 7 and index 8 is set here.
            char[] output = new char[length];
            int pairEnd;
            if (length % 2 != 0) {
                pairEnd = length - 1;
                output[pairEnd] = (char) (chars[pairEnd] - key);
            } else {
                pairEnd = length;
            }
            // Walks the input two characters at a time; state carries the current pair and its
            // grid positions between the reflective calls and the table lookups.
            if (pairEnd > 1) {
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= pairEnd) {
                        break;
                    }
                    int step = EnvironmentChecker2.decodeState;
                    int counter = step + 63;
                    decodeSeed = counter % 128;
                    int parity = counter % 2;
                    char first = chars[index];
                    state.first = first;
                    char second = chars[index + 1];
                    state.second = second;
                    // Pairs of two different characters are decoded through the grid, while
                    // identical pairs use plain subtraction further down.
                    if ((first == second ? 0 : 1) != 0) {
                        Map cache;
                        int mapped;
                        try {
                            Object[] args = new Object[13];
                            // The reflective call receives the shared state and gridWidth, and the
                            // code after it reads row and column fields from state, so it must run
                            // first.
                            args[12] = state;
                            args[11] = (int) gridWidth;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) gridWidth;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) gridWidth;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) gridWidth;
                            args[1] = state;
                            args[0] = state;
                            cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(-1656982043);
                            if (method == null) {
                                int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 1065;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectiveLoader.loadClass(classId,
                                        (char) (1869
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                        33 - ExpandableListView.getPackedPositionChild(0L));
                                byte seed = (byte) 0;
                                byte offset = (byte) seed;
                                Object[] nameResult = new Object[1];
                                decodeBytes(seed, offset, (byte) offset, nameResult);
                                String name = (String) nameResult[0];
                                Class[] parameterTypes = new Class[13];
                                parameterTypes[0] = Object.class;
                                parameterTypes[1] = Object.class;
                                Class<Integer> intType = int.class;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = Object.class;
                                parameterTypes[4] = Object.class;
                                parameterTypes[5] = intType;
                                parameterTypes[6] = Object.class;
                                parameterTypes[7] = Object.class;
                                parameterTypes[8] = intType;
                                parameterTypes[9] = Object.class;
                                parameterTypes[10] = Object.class;
                                parameterTypes[11] = intType;
                                parameterTypes[12] = Object.class;
                                method = type.getMethod(name, parameterTypes);
                                cache.put(-1656982043, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int secondColumn = state.secondColumn;
                        // When the first result equals the second column, a second reflective call
                        // gives the index for the first output character; the second comes from
                        // the second row and column.
                        if (mapped == secondColumn) {
                            int mappedIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) gridWidth;
                                args[8] = state;
                                args[7] = (int) gridWidth;
                                args[6] = (int) gridWidth;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) gridWidth;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = cache.get(2003731213);
                                if (method == null) {
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectiveLoader.loadClass(2390
                                            - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                            (char) (31893 - MotionEvent.axisFromString("")),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 34);
                                    byte seed = (byte) EnvironmentChecker2.encodedBytes.length;
                                    byte offset = (byte) (seed - 4);
                                    Object[] nameResult = new Object[1];
                                    decodeBytes(seed, offset, (byte) offset, nameResult);
                                    String name = (String) nameResult[0];
                                    Class[] parameterTypes = new Class[11];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = Object.class;
                                    parameterTypes[6] = intType;
                                    parameterTypes[7] = intType;
                                    parameterTypes[8] = Object.class;
                                    parameterTypes[9] = intType;
                                    parameterTypes[10] = Object.class;
                                    method = type.getMethod(name, parameterTypes);
                                    cache.put(2003731213, method);
                                }
                                mappedIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            int target = state.index;
                            output[target] = table[mappedIndex];
                            output[target + 1] = table[secondIndex];
                        } else {
                            // When the rows differ, each character takes the other's column within
                            // its own row: with gridWidth 5, positions (1,2) and (3,4) give table
                            // indexes 9 and 17.
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            if ((firstRow == secondRow ? 10 : 35) != 10) {
                                int secondIndex = secondRow * gridWidth + state.firstColumn;
                                int target = state.index;
                                output[target] = table[firstRow * gridWidth + secondColumn];
                                output[target + 1] = table[secondIndex];
                            } else {
                                // Same row: shift both columns back by one
                                int firstColumn = state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                // Adding gridWidth before the modulo keeps column 0 from going
                                // negative: with gridWidth 5, column 0 wraps to 4 and column 3
                                // becomes 2; the shifted columns are also written back into state.
                                int shiftedColumn = state.secondColumn = (secondColumn + gridWidth - 1) % gridWidth;
                                int target = state.index;
                                output[target] = table[firstRow * gridWidth + firstColumn];
                                output[target + 1] = table[secondRow * gridWidth + shiftedColumn];
                            }
                        }
                    } else {
                        step += 125;
                        decodeSeed = step % 128;
                        if ((step % 2 != 0 ? 87 : 6) != 6) {
                            output[index] = (char) (first << key);
                            output[index >>> 1] = (char) (second * key);
                        } else {
                            // Identical characters are each decoded by subtracting key.
                            output[index] = (char) (first - key);
                            index++;
                            output[index] = (char) (second - key);
                        }
                    }
                    // state.index, not the local index, drives the loop, so it must advance past
                    // the whole pair.
                    state.index += 2;
                }
            }
            // Every output character, the unpaired last one included, is XORed with 0x359a as the
            // final step.
            for (int position = 0; position < length; position++) {
                output[position] ^= 0x359a;
            }
            // The text is returned through result[0]; callers intern it.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the width and table that decodeString reads; the static initializer calls it before the
     * first decode.
     */
    static void initCipher() {
        encodedWidth = '\uf2cf';
        encodedTable = new char[]{};
    }

    /**
     * Sets the byte source for decodeBytes, together with span.
     */
    static void read() {
        encodedBytes = new byte[]{};
        span = 150;
    }

    // Builds a string from the encoded byte table into result[0].
    private static void decodeBytes(byte seed, int offset, short count, Object[] result) {
        // Produces count * 4 + 1 bytes, so count 2 gives 9. The first byte is 111 - seed, and each
        // later byte adds the next source byte to the previous value, reading from index 4 -
        // offset * 2 of encodedBytes.
        int length = count * 4 + 1;
        byte[] source = EnvironmentChecker2.encodedBytes;
        int position = 4 - offset * 2;
        int value = 111 - seed;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            value += last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The running sum stays an int and is cut to a byte only when stored, so it wraps
            // modulo 256.
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes one char
                // from 0 to 255, read as unsigned.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = source[position] + value;
            position++;
        }
    }

    // Reads a file line by line and reports whether any line carries a positive value.
    private static boolean hasPositiveFileEntry() {
        try {
            boolean found;
            BufferedReader reader;
            try {
                found = false;
                // The path is decoded on every call; if the file cannot be opened, false is
                // returned without reading anything.
                int pathLength = Drawable.resolveOpacity(0, 0) + 17;
                byte key = (byte) (69 - TextUtils.indexOf("", '0'));
                Object[] result = new Object[1];
                decodeString(pathLength, "", key, result);
                String path = ((String) result[0]).intern();
                FileInputStream stream = new FileInputStream(path);
                InputStreamReader streamReader = new InputStreamReader(stream);
                // 1000 is the reader's buffer size in characters.
                reader = new BufferedReader(streamReader, 1000);
            } catch (Exception e) {
                return false;
            }
            while (true) {
                Throwable failure;
                failed: {
                    String line;
                    try {
                        int atEnd;
                        try {
                            // A read error is kept as failure and handled after the labelled
                            // block, where the reader is closed before the error is rethrown.
                            line = reader.readLine();
                            atEnd = line != null ? 0 : 1;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // Reaching the end of the file with no positive line closes the reader and
                        // returns false.
                        if (atEnd != 0) {
                            reader.close();
                            return false;
                        }
                    } catch (Exception e) {
                        break;
                    }
                    int counter = EnvironmentChecker2.flowSeed + 107;
                    flowState = counter % 128;
                    int branch = counter % 2 == 0 ? 17 : 70;
                    try {
                        if (branch != 17) {
                            // Lines whose parsed value is 0 or less are skipped; the first
                            // positive line ends the scan.
                            if (parseFieldValue(line) <= 0) {
                                continue;
                            }
                        } else {
                            int value = parseFieldValue(line);
                            int trap = 28 / 0;
                            if ((value > 0 ? 34 : 48) != 34) {
                                continue;
                            }
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int next = flowState + 107;
                    EnvironmentChecker2.flowSeed = next % 128;
                    int parity = next % 2;
                    // The reader is closed before the scan result is returned.
                    try {
                        if (parity != 0) {
                            reader.close();
                        } else {
                            reader.close();
                            found = true;
                        }
                        return found;
                    } catch (Exception e) {
                        break;
                    }
                }
                try {
                    // A close error is attached to the kept failure as suppressed, so it cannot
                    // hide it. An Exception is then caught below and leads to false, while an
                    // Error leaves through sneakyThrow.
                    try {
                        reader.close();
                    } catch (Throwable e) {
                        failure.addSuppressed(e);
                    }
                    throw failure;
                } catch (Exception e) {
                    break;
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the flags of the application, not of an activity, and returns true when the debuggable
     * bit is set.
     */
    private static boolean isDebuggable(Context context) {
        int counter = flowSeed + 81;
        flowState = counter % 128;
        int parity = counter % 2;
        // ApplicationInfo.FLAG_DEBUGGABLE
        int debuggable = context.getApplicationContext().getApplicationInfo().flags & 2;
        int one = 1;
        if ((debuggable != 0 ? 1 : 0) != 0) {
            int next = flowState + 85;
            flowSeed = next % 128;
            int nextParity = next % 2;
            return true;
        }
        int next = flowSeed + 95;
        flowState = next % 128;
        if ((next % 2 == 0 ? 0 : one) == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Reports 1 when the app is debuggable or the file scan finds a positive entry, otherwise 0;
     * the file is read only when the debuggable bit is clear.
     */
    @Override
    public final void onEvent(StatusCallback statusCallback) {
        int counter = flowState + 5;
        flowSeed = counter % 128;
        int parity = counter % 2;
        if (!isDebuggable(this.context)) {
            int next = flowState + 69;
            flowSeed = next % 128;
            if (next % 2 != 0) {
                hasPositiveFileEntry();
                throw null;
            }
            if ((hasPositiveFileEntry() ? 1 : 0) != 1) {
                statusCallback.onCode(0);
                return;
            }
        }
        statusCallback.onCode(1);
    }

    /**
     * The cast is to a type variable that erasure reduces to Throwable, so checked exceptions pass
     * without being declared; it never returns, and the RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
