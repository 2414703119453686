/*
 * Compares a set of device values against expected ones and reports the outcome through a
 * StatusCallback. onEvent uses decryptString to decode five key and expected-value pairs. It then
 * asks lookupOrDefault for the live value of each key; that method runs an external query through
 * CommandRunner. A difference reports code 1 and equality throughout reports code 0. decryptString
 * uses buildString and ReflectiveLoader to find its helper methods at run time, then keeps them in
 * ReflectiveLoader.methodCache. The step counters are plain static fields shared by every call.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class EnvironmentChecker implements EventListener {
    /**
     * buildString reads this as its table of byte differences. initStatics replaces the null here
     * with an empty array.
     */
    public static byte[] keyBytes = null;
    public static int seed = 0;
    /**
     * There are two pairs of step counters: one pair for decryptString and one for lookupOrDefault
     * and onEvent. Each update adds a constant and takes the remainder mod 128, so they stay
     * within 0..127. The parity of a step chooses between two branches at several points.
     */
    private static int decodeState = 0;
    private static int decodeTurn = 1;
    private static int checkState = 0;
    private static int checkTurn = 1;
    /**
     * This is passed through the same reflective helper as the table entries. The returned
     * character becomes width, the row length used to index table.
     */
    private static char xorCounter = 62158;
    /**
     * This field is private and assigned only here, so decryptString always starts from an empty
     * table and its remapping loop runs zero times.
     */
    private static char[] charTable = {};

    static {
        // This runs after the field initializers above, so the values set by initStatics are the
        // ones in effect.
        initStatics();
    }

    // Builds a short string from the running sums of the key bytes.
    private static void buildString(byte offset, short length, byte base, Object[] out) {
        byte[] table = keyBytes;
        // The output holds length * 3 + 1 characters. Every caller shown passes length 0, which
        // gives size 1: the loop stores only the first value and returns before reading table.
        int size = length * 3 + 1;
        // The first character is 111 - base. Reads start at table[offset + 5], because position is
        // incremented before each read.
        int value = 111 - base;
        int position = offset + 4;
        byte[] bytes = new byte[size];
        int index;
        // With a null table, the starting position is also folded into the first value.
        if (table == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            position++;
            if (next == size) {
                // String(byte[], int) uses its second argument as the high byte of every char.
                // Passing 0 maps each byte to the character of its unsigned value, 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index = next;
            // Each later character is the previous one plus the next table byte, so the table
            // holds differences rather than characters.
            value += delta;
        }
    }

    /**
     * With keyBytes empty, buildString must be called with length 0, the only size that reads no
     * table entry.
     */
    static void initStatics() {
        keyBytes = new byte[]{};
        seed = 207;
    }

    // Decodes a string with a pair-substitution table and then removes the XOR mask.
    private static void decryptString(int length, String input, byte shift, Object[] out) {
        try {
            int step = decodeState + 79;
            decodeTurn = step % 128;
            int parity = step % 2;
            char[] chars = (char[]) (input != null ? input.toCharArray() : input);
            // state carries the current pair position. It also holds the row and column slots that
            // the reflective helpers and the pair loop share across iterations.
            PairCipherState state = new PairCipherState();
            char[] table = charTable;
            // table is a local reference, so the remapping builds a new array and never writes
            // into charTable.
            if ((table != null ? 0 : 1) != 1) {
                int tableLength = table.length;
                char[] mappedTable = new char[tableLength];
                for (int position = 0; (position < tableLength ? 1 : 0) != 0; position++) {
                    char entry = table[position];
                    char mapped;
                    try {
                        Object[] args = {(int) entry};
                        Map cache = ReflectiveLoader.methodCache;
                        // The helper is found once, by a class from ReflectiveLoader and a name
                        // built by buildString. It is then stored in methodCache under a fixed int
                        // key, so later calls skip reflection. The width lookup below uses the
                        // same key and reuses whichever lookup filled it first.
                        Object method = cache.get(-886602900);
                        if (method == null) {
                            Class type = (Class) ReflectiveLoader.loadClass(TextUtils.indexOf("", "", 0) + 2389,
                                    (char) (ExpandableListView.getPackedPositionType(0L) + 31894),
                                    TextUtils.getCapsMode("", 0, 0) + 34);
                            byte offset = (byte) -1;
                            byte nameLength = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            buildString(offset, nameLength, (byte) (nameLength + 3), name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(-886602900, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedTable[position] = mapped;
                }
                table = mappedTable;
            }
            char key = xorCounter;
            char width;
            try {
                Object[] args = {(int) key};
                Map cache = ReflectiveLoader.methodCache;
                Object method = cache.get(-886602900);
                if (method == null) {
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int classId = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 2388;
                    char classKey = (char) (31893 - (byte) KeyEvent.getModifierMetaStateMask());
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Class type = (Class) ReflectiveLoader.loadClass(classId, classKey,
                            34 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                    byte offset = (byte) -1;
                    byte nameLength = (byte) (offset + 1);
                    Object[] name = new Object[1];
                    buildString(offset, nameLength, (byte) (nameLength + 3), name);
                    method = type.getMethod((String) name[0], int.class);
                    cache.put(-886602900, method);
                }
                // width is the row length of table: entry (row, column) sits at row * width +
                // column.
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            int end;
            // An odd length leaves a last character with no partner. In the branch that sets end
            // to length - 1, that character is shifted down by shift alone and excluded from the
            // pair loop. For example, length 7 gives pairs at 0, 2 and 4 and a lone character at
            // 6.
            if ((length % 2 != 0 ? 0 : 1) != 1) {
                int oddStep = decodeTurn + 5;
                decodeState = oddStep % 128;
                if ((oddStep % 2 != 0 ? 0 : 1) != 1) {
                    end = length + 93;
                    result[end] = (char) (chars[end] % shift);
                } else {
                    end = length - 1;
                    result[end] = (char) (chars[end] - shift);
                }
            } else {
                // An even length is consumed entirely as pairs.
                end = length;
            }
            // With fewer than two characters there is no pair to decode, and the pair loop is
            // skipped.
            if ((end > 1 ? 1 : 0) != 0) {
                int loopStep = decodeState + 81;
                int turn = decodeTurn = loopStep % 128;
                int loopParity = loopStep % 2;
                state.index = 0;
                int resetStep = turn + 25;
                decodeState = resetStep % 128;
                int resetParity = resetStep % 2;
                while (true) {
                    // index is a local copy, so moving it inside a branch changes only where the
                    // second character is written. state.index advances by 2 at the bottom of
                    // every iteration.
                    int index = state.index;
                    if ((index < end ? 0 : 1) == 1) {
                        break;
                    }
                    char first = chars[index];
                    state.firstChar = first;
                    char second = chars[index + 1];
                    state.secondChar = second;
                    // A pair of identical characters bypasses the table and is transformed
                    // arithmetically with shift.
                    if ((first == second ? 63 : 98) != 98) {
                        int pairStep = decodeState + 35;
                        decodeTurn = pairStep % 128;
                        if (pairStep % 2 == 0) {
                            result[index] = (char) (first * shift);
                            index += 0;
                            result[index] = (char) (second + shift);
                        } else {
                            result[index] = (char) (first - shift);
                            index++;
                            result[index] = (char) (second - shift);
                        }
                    } else {
                        Map cache;
                        int lookup;
                        try {
                            // The helper takes 13 arguments in the fixed order of Object and int
                            // slots declared in parameterTypes below. The row and column fields
                            // read after the call come from state, which fills several of those
                            // slots.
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
                                Class type = (Class) ReflectiveLoader.loadClass(TextUtils.indexOf("", '0') + 1066,
                                        (char) (1869 - View.MeasureSpec.getSize(0)),
                                        34 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte offset = (byte) -1;
                                byte nameLength = (byte) (offset + 1);
                                Object[] name = new Object[1];
                                buildString(offset, nameLength, (byte) nameLength, name);
                                String methodName = (String) name[0];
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
                                method = type.getMethod(methodName, parameterTypes);
                                cache.put(-1656982043, method);
                            }
                            // The helper's int result is compared with state.secondColumn to
                            // choose among the cases below.
                            lookup = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int secondColumn = state.secondColumn;
                        if ((lookup == secondColumn ? 1 : 0) != 1) {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            // When both characters share a row, each moves one column left and
                            // wraps around. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            // Adding width - 1 instead of subtracting 1 keeps the remainder
                            // non-negative.
                            if (firstRow == secondRow) {
                                int firstColumn = state.firstColumn = (state.firstColumn + width - 1) % width;
                                int shiftedSecondColumn = state.secondColumn = (secondColumn + width - 1) % width;
                                int at = state.index;
                                result[at] = table[firstRow * width + firstColumn];
                                result[at + 1] = table[secondRow * width + shiftedSecondColumn];
                            } else {
                                // With different rows, each character is read from the opposite
                                // corner of the rectangle the pair spans. The first is read at
                                // (firstRow, secondColumn) and the second at (secondRow,
                                // firstColumn). The columns in state are left unchanged.
                                int secondIndex = secondRow * width + state.firstColumn;
                                int at = state.index;
                                result[at] = table[firstRow * width + secondColumn];
                                result[at + 1] = table[secondIndex];
                            }
                        } else {
                            // When the result equals secondColumn, a second helper returns the
                            // table index for the first character directly. The second character
                            // is read at (secondRow, secondColumn) as state holds them after that
                            // call.
                            int columnLookup;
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
                                // cache was assigned inside the try above before the first helper
                                // could be invoked, so it is set whenever this branch runs.
                                Object method = cache.get(2003731213);
                                if (method == null) {
                                    Class type = (Class) ReflectiveLoader.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 2389,
                                            (char) (31894 - View.resolveSize(0, 0)), -16777182 - Color.rgb(0, 0, 0));
                                    byte offset = (byte) -1;
                                    byte base = (byte) keyBytes.length;
                                    Object[] name = new Object[1];
                                    buildString(offset, (byte) (offset + 1), base, name);
                                    String methodName = (String) name[0];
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
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(2003731213, method);
                                }
                                columnLookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            int at = state.index;
                            result[at] = table[columnLookup];
                            result[at + 1] = table[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            // Every one of the length output characters, including a lone last one, is XORed with
            // 0x359a to remove the mask.
            for (int i = 0; (i < length ? 52 : 44) == 52; i++) {
                result[i] ^= 0x359a;
            }
            // The result leaves through out[0], the same one-slot array pattern buildString uses.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Queries the current value for the key, falling back to the given value when none is found.
    private static String lookupOrDefault(String key, String fallback) {
        int step = checkState + 115;
        checkTurn = step % 128;
        int parity = step % 2;
        // query is the argument array for CommandRunner.run: a decoded command string in slot 0
        // and the key in slot 1.
        String[] query = new String[2];
        long uptimeMillis = SystemClock.uptimeMillis();
        // The length and shift passed to decryptString are each a constant plus the sign (-1, 0 or
        // 1) of a platform value.
        int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18;
        int zero = 0;
        float complexToFloat = TypedValue.complexToFloat(0);
        byte shift = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45);
        Object[] decoded = new Object[1];
        decryptString(length, "", shift, decoded);
        query[0] = ((String) decoded[0]).intern();
        query[1] = key;
        // The first element of the returned list is taken as the value, and an empty list gives an
        // empty value.
        ArrayList list = CommandRunner.run(query);
        String value;
        if ((list.isEmpty() ? 73 : 89) != 89) {
            int turn = checkTurn;
            int emptyStep = turn + 33;
            checkState = emptyStep % 128;
            if ((emptyStep % 2 == 0 ? 1 : zero) != 1) {
                throw null;
            }
            turn += 3;
            checkState = turn % 128;
            int emptyParity = turn % 2;
            value = "";
        } else {
            value = (String) list.get(0);
            int foundStep = checkTurn + 121;
            checkState = foundStep % 128;
            int foundParity = foundStep % 2;
        }
        // An empty value, whether from no output or from an empty first element, falls back.
        // Because onEvent passes the expected value as the fallback, a key with no reported value
        // counts as matching.
        if ((value.isEmpty() ? 65 : 88) != 88) {
            return fallback;
        }
        return value;
    }

    @Override
    public final void onEvent(StatusCallback statusCallback) {
        // Maps each decoded key to its expected value. If two keys decode to the same string, the
        // later put replaces the earlier value, leaving fewer entries to check.
        Map map = new HashMap<>(5);
        float minVolume = AudioTrack.getMinVolume();
        int keyLength1 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9;
        byte keyShift1 = (byte) (112 - TextUtils.indexOf("", '0', 0, 0));
        Object[] keyOut1 = new Object[1];
        // Every key and value is decoded by decryptString with a length and shift built as a
        // constant plus a platform-derived term, then interned before it is stored.
        decryptString(keyLength1, "", keyShift1, keyOut1);
        String key1 = ((String) keyOut1[0]).intern();
        int valueLength1 = -TextUtils.indexOf("", '0', 0);
        byte valueShift1 = (byte) (TextUtils.indexOf("", "") + 31);
        Object[] valueOut1 = new Object[1];
        decryptString(valueLength1, "", valueShift1, valueOut1);
        map.put(key1, ((String) valueOut1[0]).intern());
        int keyLength2 = 13 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte keyShift2 = (byte) (117 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        Object[] keyOut2 = new Object[1];
        decryptString(keyLength2, "", keyShift2, keyOut2);
        String key2 = ((String) keyOut2[0]).intern();
        int valueLength2 = -TextUtils.indexOf("", '0');
        byte valueShift2 = (byte) (TextUtils.lastIndexOf("", '0', 0) + 125);
        Object[] valueOut2 = new Object[1];
        decryptString(valueLength2, "", valueShift2, valueOut2);
        map.put(key2, ((String) valueOut2[0]).intern());
        float pointLength = PointF.length(0.0F, 0.0F);
        int keyLength3 = 13 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        byte keyShift3 = (byte) ((android.os.Process.myPid() >> 22) + 22);
        Object[] keyOut3 = new Object[1];
        decryptString(keyLength3, "", keyShift3, keyOut3);
        String key3 = ((String) keyOut3[0]).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int valueLength3 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4;
        byte valueShift3 = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 36);
        Object[] valueOut3 = new Object[1];
        decryptString(valueLength3, "", valueShift3, valueOut3);
        map.put(key3, ((String) valueOut3[0]).intern());
        int keyLength4 = 13 - (android.os.Process.myTid() >> 22);
        byte keyShift4 = (byte) (87 - Drawable.resolveOpacity(0, 0));
        Object[] keyOut4 = new Object[1];
        decryptString(keyLength4, "", keyShift4, keyOut4);
        String key4 = ((String) keyOut4[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int valueLength4 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte valueShift4 = (byte) ((decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 31);
        Object[] valueOut4 = new Object[1];
        decryptString(valueLength4, "", valueShift4, valueOut4);
        map.put(key4, ((String) valueOut4[0]).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int keyLength5 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15;
        byte keyShift5 = (byte) (109 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] keyOut5 = new Object[1];
        decryptString(keyLength5, "", keyShift5, keyOut5);
        String key5 = ((String) keyOut5[0]).intern();
        int valueLength5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
        byte valueShift5 = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 124);
        Object[] valueOut5 = new Object[1];
        decryptString(valueLength5, "", valueShift5, valueOut5);
        map.put(key5, ((String) valueOut5[0]).intern());
        // HashMap iteration order is unspecified, so which key is checked first can vary. Any
        // difference still ends in code 1.
        Iterator iterator = map.keySet().iterator();
        while ((iterator.hasNext() ? 33 : 56) == 33) {
            int step = checkState + 99;
            checkTurn = step % 128;
            if (step % 2 == 0) {
                String key = (String) iterator.next();
                String actual = lookupOrDefault(key, (String) map.get(key));
                ((String) map.get(key)).equals(actual);
                throw null;
            }
            String key = (String) iterator.next();
            // The expected value doubles as the fallback, so only a reported value that actually
            // differs counts as a mismatch.
            String actual = lookupOrDefault(key, (String) map.get(key));
            if ((!((String) map.get(key)).equals(actual) ? 1 : 0) != 0) {
                // The first mismatch reports 1 and returns at once; the remaining keys are not
                // queried.
                statusCallback.onCode(1);
                return;
            }
            int nextStep = checkState + 77;
            checkTurn = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // This is reached only after every key in the map matched.
        statusCallback.onCode(0);
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler accepts the call while
     * the original throwable, checked or not, propagates unchanged. The RuntimeException return
     * type lets callers write throw sneakyThrow(...), though the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
