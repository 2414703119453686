/*
 * Runs a command and scans its output for a marker line, then reports 1 to the callback on a match
 * and 0 otherwise. Both the command and the marker are produced by decryptChars. decryptChars
 * first translates a character table, then derives an offset from salt, then maps input characters
 * through that table in reverse order. Several helper methods are resolved by reflection through
 * ReflectiveLoader and cached in its shared methodCache under fixed integer keys. Static counters
 * are updated along the way, and each branch reads the static flags to choose its path.
 */
package com.fensatia.sdk.internal;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

public final class ProcessEnvironmentChecker implements EventListener {
    public static byte[] dataBytes;
    public static int mask;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static boolean useAltPath = true;
    private static int salt = -40504632;
    private static boolean useTable = true;
    private static char[] charTable = new char[0];

    /**
     * Builds a string of length * 4 + 1 bytes as a running sum. The first byte is 116 - 2 *
     * keyBase, and each later byte adds the next dataBytes entry, starting at offset + 5. When
     * length is zero, only the first byte is produced and dataBytes is never read.
     */
    private static void decodeString(short length, int offset, byte keyBase, Object[] out) {
        int dataIndex = offset + 4;
        byte[] data = dataBytes;
        int size = (length * 4) + 1;
        int state = 116 - (keyBase * 2);
        byte[] result = new byte[size];
        int index = 0;
        if (data == null) {
            // When dataBytes is null, the starting value is raised by the output size.
            state = size + state;
        }
        while (true) {
            int index2 = index + 1;
            result[index] = (byte) state;
            if (index2 == size) {
                // The hibyte constructor turns each byte into a char with a zero high byte, so
                // values are taken as 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            dataIndex++;
            state = data[dataIndex] + state;
            index = index2;
        }
    }

    /**
     * Runs from the static initializer, so dataBytes is non-null before any decode reads it.
     */
    static void initData() {
        dataBytes = new byte[0];
        mask = 0xfe;
    }

    static {
        initData();
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptChars(int[] indices, String text, int key, String encoded, Object[] out) {
        // Wraps the whole decode so that any Throwable, checked or not, leaves through sneakyThrow
        // unchanged.
        try {
            int i = stateA + 1;
            stateB = i % 128;
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] chars;
            if (text != null) {
                int i2 = stateB + 101;
                stateA = i2 % 128;
                chars = text.toCharArray();
            } else {
                chars = null;
            }
            DecodeCursor cursor = new DecodeCursor();
            // Builds a translated copy of charTable character by character, leaving the static
            // array itself unchanged; an empty table yields an empty copy.
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char ch = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) ch};
                        Map map = ReflectiveLoader.methodCache;
                        // Looks up the method once and caches it under a fixed key; later calls
                        // reuse the cached Method.
                        Object function = map.get(-1627722861);
                        if (function == null) {
                            int classId = 1903 - KeyEvent.getDeadChar(0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // The class identifier, char and int arguments come from platform
                            // queries; the resolved method takes an int and returns a Character.
                            Class clazz = (Class) ReflectiveLoader.loadClass(classId,
                                    (char) (43726 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    ImageFormat.getBitsPerPixel(0) + 74);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            // Builds the method name with length zero, so it comes from keyBase
                            // alone.
                            decodeString(zero, minusOne, (byte) -minusOne, name);
                            function = clazz.getMethod((String) name[0], int.class);
                            map.put(-1627722861, function);
                        }
                        charValue = (Character) ((Method) function).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the callee's exception, so its cause is rethrown
                        // instead, letting callers see the callee's own exception type.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                table = mapped;
            }
            int saltValue = salt;
            int delta;
            try {
                Object[] args = {saltValue};
                Map map = ReflectiveLoader.methodCache;
                // Resolves and caches a second method that turns salt into the per-call offset
                // subtracted or added to each table lookup.
                Object function = map.get(515722997);
                if (function == null) {
                    Class clazz = (Class) ReflectiveLoader.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2163,
                            (char) (32740 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                            50 - ExpandableListView.getPackedPositionChild(0L));
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] name = new Object[1];
                    decodeString(zero, minusOne, (byte) (minusOne + 1), name);
                    function = clazz.getMethod((String) name[0], int.class);
                    map.put(515722997, function);
                }
                delta = (Integer) ((Method) function).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // useAltPath and useTable are private, start true and are not reassigned in this
            // class, so the byte-array branch further down is the one that runs.
            if (!useAltPath) {
                if (useTable) {
                    int i3 = stateB + 11;
                    stateA = i3 % 128;
                    // The cursor's length is set to the text length, and position starts at 0 for
                    // the loop below.
                    char[] temp = new char[cursor.length = chars.length];
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        int limit = cursor.length;
                        if (position >= limit) {
                            String result = new String(temp);
                            int i5 = stateB + 113;
                            stateA = i5 % 128;
                            if (i5 % 2 != 0) {
                                throw null;
                            }
                            out[0] = result;
                            return;
                        }
                        limit--;
                        // Reads the text from the end: with length 3, position 0 reads chars[2].
                        // That char minus key indexes the table, and delta is subtracted from the
                        // result.
                        temp[position] = (char) (table[chars[limit - position] - key] - delta);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map map = ReflectiveLoader.methodCache;
                            // Nothing else in this loop changes cursor.position, so this
                            // reflective call, which receives the cursor as both arguments, is
                            // what moves the loop forward.
                            Object function = map.get(1876977985);
                            if (function == null) {
                                function = ((Class) ReflectiveLoader.loadClass(53 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        (android.os.Process.myTid() >> 22) + 59))
                                        .getMethod("", Object.class, Object.class);
                                map.put(1876977985, function);
                            }
                            ((Method) function).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // Same reversed walk as above, but over the int indices array, with the position
                // advanced locally rather than through the cursor.
                char[] doubled2 = new char[cursor.length = indices.length];
                int position = 0;
                while (true) {
                    cursor.position = position;
                    position = cursor.position;
                    int limit = cursor.length;
                    if (position >= limit) {
                        break;
                    }
                    int i8 = stateB + 125;
                    stateA = i8 % 128;
                    if (i8 % 2 == 0) {
                        limit--;
                        doubled2[position] = (char) (table[indices[limit - position] - key] - delta);
                        position++;
                        continue;
                    }
                    doubled2[position] = (char) (table[indices[limit << 1 >> position] * key] >>> delta);
                    position--;
                }
                out[0] = new String(doubled2);
                return;
            }
            // Decodes the byte array taken from the encoded string; the output has one char per
            // byte.
            char[] textChars = new char[cursor.length = bytes.length];
            cursor.position = 0;
            int i9 = stateA + 87;
            stateB = i9 % 128;
            while (true) {
                int position = cursor.position;
                int limit = cursor.length;
                if (position < limit) {
                    int i10 = stateB + 79;
                    stateA = i10 % 128;
                    if (i10 % 2 != 0) {
                        limit += 0;
                        textChars[position] = (char) (table[bytes[limit >>> position] << key] + delta);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map map = ReflectiveLoader.methodCache;
                            Object function = map.get(1876977985);
                            if (function == null) {
                                function = ((Class) ReflectiveLoader.loadClass(52 - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 59))
                                        .getMethod("", Object.class, Object.class);
                                map.put(1876977985, function);
                            }
                            ((Method) function).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        continue;
                    }
                    limit--;
                    // Reads the bytes from the end: with 4 bytes, position 0 reads bytes[3]. That
                    // byte plus key indexes the table, and delta is subtracted.
                    textChars[position] = (char) (table[bytes[limit - position] + key] - delta);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map map = ReflectiveLoader.methodCache;
                        Object function = map.get(1876977985);
                        // Resolves the same cursor-advancing method as the other branches, under
                        // the same cache key, so whichever branch runs first fills the cache for
                        // all.
                        if (function == null) {
                            int classId = (ViewConfiguration.getPressedStateDuration() >> 16) + 53;
                            char ch = (char) (android.os.Process.myTid() >> 22);
                            float maxVolume = AudioTrack.getMaxVolume();
                            function = ((Class) ReflectiveLoader.loadClass(classId, ch,
                                    60 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(1876977985, function);
                        }
                        ((Method) function).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    continue;
                }
                out[0] = new String(textChars);
                return;
            }
        } catch (Throwable thrown) {
            // Any failure in decoding, including unwrapped exceptions from reflective calls,
            // reaches the caller undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Reports 1 when any returned line contains the decoded marker, otherwise 0.
    @Override
    public final void onEvent(StatusCallback statusCallback) {
        String[] command = new String[1];
        // The key for decoding the command comes from a platform call plus 127.
        int key = ExpandableListView.getPackedPositionGroup(0L) + 127;
        Object[] out = new Object[1];
        decryptChars(null, null, key,
                "",
                out);
        // The decoded text is interned and passed to CommandRunner.run as the only element of the
        // command array; the result is iterated as output lines.
        command[0] = ((String) out[0]).intern();
        Iterator iterator = CommandRunner.run(command).iterator();
        while (iterator.hasNext()) {
            String line = (String) iterator.next();
            // The marker is decoded again for every output line, with its key derived from a
            // separate platform call.
            int key2 = android.os.Process.getGidForName("") + 128;
            Object[] objArr = new Object[1];
            decryptChars(null, null, key2,
                    "",
                    objArr);
            if (line.contains(((String) objArr[0]).intern())) {
                stateD = (stateC + 45) % 128;
                // Returns on the first matching line, so onCode is called exactly once per event.
                statusCallback.onCode(1);
                return;
            }
        }
        // Also reached when the command yields no lines.
        statusCallback.onCode(0);
        stateC = (stateD + 107) % 128;
    }

    /**
     * Rethrows any Throwable without declaring it, through an unchecked generic cast. The
     * RuntimeException return type only lets callers write it as a throw statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
