package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

public final class RootDetector4 implements EventListener {
    public static byte[] keyBytes = null;
    public static int keySeed = 0;
    private static int offset;
    private static int seed;
    private static int checkOffset;
    private static int checkSeed;
    private static long mask;

    static {
        initKey();
        offset = 0;
        seed = 1;
        checkOffset = 0;
        checkSeed = 1;
        mask = -3738912760005907448L;
    }

    // Builds a string from the key table.
    private static void decodeString(byte count, short start, int base, Object[] result) {
        int current = 117 - base * 4;
        int size = count * 3 + 1;
        byte[] table = RootDetector4.keyBytes;
        int index = start + 4;
        byte[] bytes = new byte[size];
        int written;
        if (table == null) {
            int previous;
            index = previous = index;
            written = 0;
            current = size + -previous;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            bytes[written] = (byte) current;
            if (++written == size) {
                result[0] = new String(bytes, 0);
                return;
            }
            current += -table[index];
        }
    }

    // Decodes a character string through reflectively resolved helpers.
    private static void decodeChars(String message, int key, Object[] result) {
        try {
            Object source;
            if (message != null) {
                int state = seed + 89;
                offset = state % 128;
                source = message.toCharArray();
            } else {
                source = message;
            }
            char[] charArray = (char[]) source;
            DecodeCursor cursor = new DecodeCursor();
            cursor.key = key;
            int length = charArray.length;
            long[] decoded = new long[length];
            cursor.index = 0;
            while (true) {
                int position = cursor.index;
                if (position < charArray.length) {
                    int state = seed + 77;
                    offset = state % 128;
                    if (state % 2 != 0) {
                        char current = charArray[position];
                        Map cache;
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = cursor;
                            args[1] = cursor;
                            args[0] = (int) current;
                            cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(1206366820);
                            if (method == null) {
                                Class owner = (Class) ReflectiveLoader.loadClass(
                                        2321 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        View.getDefaultSize(0, 0) + 34);
                                byte count = (byte) 0;
                                byte start = (byte) (count - 1);
                                Object[] name = new Object[1];
                                decodeString(count, start, (byte) -start, name);
                                method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                                cache.put(1206366820, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decoded[position] = value + (mask + 8539225325481409671L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = cache.get(870120450);
                            if (method == null) {
                                int measureBase = View.MeasureSpec.getMode(0) + 2389;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class owner = (Class) ReflectiveLoader.loadClass(measureBase,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 31893),
                                        34 - Color.blue(0));
                                byte count = (byte) 0;
                                byte start = (byte) (count - 1);
                                Object[] name = new Object[1];
                                decodeString(count, start, (byte) (start + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(870120450, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    char current = charArray[position];
                    Map cache;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) current;
                        cache = ReflectiveLoader.methodCache;
                        Object method = cache.get(1206366820);
                        if (method == null) {
                            Class owner = (Class) ReflectiveLoader.loadClass(
                                    2321 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) TextUtils.indexOf("", ""), 34 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte count = (byte) 0;
                            byte start = (byte) (count - 1);
                            Object[] name = new Object[1];
                            decodeString(count, start, (byte) -start, name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(1206366820, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[position] = value ^ (mask ^ 0x76816c30d656bc87L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(870120450);
                        if (method == null) {
                            int repeatBase = 2389 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ReflectiveLoader.loadClass(repeatBase,
                                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 31894), 34 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte count = (byte) 0;
                            byte start = (byte) (count - 1);
                            Object[] name = new Object[1];
                            decodeString(count, start, (byte) (start + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(870120450, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                char[] output = new char[length];
                cursor.index = 0;
                while (true) {
                    int outPosition = cursor.index;
                    if (outPosition < charArray.length) {
                        output[outPosition] = (char) (int) decoded[outPosition];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(870120450);
                            if (method == null) {
                                Class owner = (Class) ReflectiveLoader.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 2389,
                                        (char) (ImageFormat.getBitsPerPixel(0) + 31895),
                                        TextUtils.indexOf("", '0', 0) + 35);
                                byte count = (byte) 0;
                                byte start = (byte) (count - 1);
                                Object[] name = new Object[1];
                                decodeString(count, start, (byte) (start + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(870120450, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        int state = seed + 59;
                        offset = state % 128;
                        continue;
                    }
                    String text = new String(output);
                    int state = offset + 57;
                    seed = state % 128;
                    if (state % 2 == 0) {
                        throw null;
                    }
                    result[0] = text;
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    static void initKey() {
        keyBytes = new byte[0];
        keySeed = 45;
    }

    @Override
    public final void onEvent(StatusCallback checkCallback) {
        String[] paths = new String[1];
        int firstKey = 16963 - (android.os.Process.myTid() >> 22);
        Object[] decoded = new Object[1];
        decodeChars("", firstKey, decoded);
        paths[0] = ((String) decoded[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        int secondKey = 20118 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] decodedMarker = new Object[1];
        decodeChars("", secondKey, decodedMarker);
        String markerPath = ((String) decodedMarker[0]).intern();
        if (!new File(markerPath).exists()) {
            checkCallback.onCode(0);
            return;
        }
        int state = checkSeed + 107;
        checkOffset = state % 128;
        for (int attempt = 0; attempt <= 0; attempt++) {
            int branch = checkSeed + 61;
            checkOffset = branch % 128;
            if (branch % 2 == 0) {
                String path = paths[0];
                String[] command = new String[2];
                int commandKey = TextUtils.getCapsMode("", 0, 0) + 20117;
                Object[] decodedCommand = new Object[1];
                decodeChars("", commandKey, decodedCommand);
                command[0] = ((String) decodedCommand[0]).intern();
                command[1] = path;
                if (CommandRunner.run(command).isEmpty()) {
                    continue;
                }
            } else {
                String path = paths[1];
                String[] command = new String[5];
                int commandKey = 22290 / TextUtils.getCapsMode("", 0, 0);
                Object[] decodedCommand = new Object[1];
                decodeChars("", commandKey, decodedCommand);
                command[1] = ((String) decodedCommand[0]).intern();
                command[0] = path;
                if (CommandRunner.run(command).isEmpty()) {
                    continue;
                }
            }
            checkCallback.onCode(1);
            return;
        }
        checkCallback.onCode(0);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
