/*
 * Calls a reflectively resolved static method with the context and a random per-instance nonce,
 * then reports a numeric code to the StatusCallback. The code is 0 when the method returns the
 * nonce and 1 when it returns anything else. It is 5, after logging, when the lookup or call fails
 * with UnsatisfiedLinkError or NoClassDefFoundError. Each reflective lookup loads a class through
 * ReflectiveLoader.loadClass, takes its method name from unpackStringA or unpackStringB, and
 * caches the Method in ReflectiveLoader.methodCache under a fixed integer key. decryptBlock builds
 * the logged message from packed ints, using round keys that are themselves decoded from
 * encodedWords by another reflective call.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Map;

/**
 * Runs a reflectively resolved integrity check and reports its outcome to a status callback.
 */
public final class IntegrityCheck implements EventListener {
    /**
     * Held for the lifetime of the instance and passed to the check on every onEvent call.
     */
    private final Context context;
    /**
     * Drawn once per instance, so repeated onEvent calls on one instance send the same value and
     * different instances send their own.
     */
    private final int nonce = new SecureRandom().nextInt();
    public static byte[] keyTableA;
    public static int keyTableALength;
    public static byte[] keyTableB;
    public static int keyTableBLength;
    private static int decryptSeqIn;
    private static int decryptSeqOut;
    private static int checkSeqIn;
    private static int checkSeqOut;
    private static int[] encodedWords;

    static {
        // The tables are filled here so they exist before any static helper reads them;
        // decryptSeqIn and checkSeqIn are written nowhere else in this class, so they stay 0.
        initKeyTableB();
        decryptSeqIn = 0;
        decryptSeqOut = 1;
        initKeyTableA();
        checkSeqIn = 0;
        checkSeqOut = 1;
        // Eighteen raw words; decryptBlock passes each through a reflective int-to-int method to
        // get its round keys, of which indices 0 to 15 feed the sixteen rounds and 16 and 17 the
        // final step.
        encodedWords = new int[]{-1745037337, 406308486, -2059789666, -1174187543, 98122088, -542843946, 1364651948, -2104993244, 108046106, 565403665, 439322815, 45656085, 566278693, 1589536955, 2049005032, 1154657027, -1645733626, 1777112873};
    }

    public IntegrityCheck(final Context context) {
        this.context = context;
    }

    /**
     * The output has 6 + 3*byte2 bytes. The first is the start value 118 - 3*byte1, and each later
     * byte is the previous one minus keyTableA[counter] minus 3, with counter starting at offset +
     * 5 and rising by one per byte. The only call, from onEvent, passes (0, 0, -1): six bytes
     * built from keyTableA[4] through keyTableA[8], the last five entries. new String(bytes, 0)
     * gives each char the byte as its low half and zero as its high half.
     */
    private static void unpackStringA(byte byte1, byte byte2, int offset, Object[] out) {
        int counter = offset + 4;
        byte[] key = keyTableA;
        int len = 6 + (3 * byte2);
        int idx = 118 - (3 * byte1);
        byte[] out1 = new byte[len];
        int pos = -1;
        int last = len - 1;
        if (key == null) {
            idx += -last - 3;
            pos = -1;
        }
        while (true) {
            pos++;
            counter++;
            out1[pos] = (byte) idx;
            if (pos == last) {
                break;
            }
            idx += -key[counter] - 3;
        }
        out[0] = new String(out1, 0);
    }

    /**
     * Length is 1 - 4*short1, the first byte is value + 119, and later bytes subtract keyTableB
     * entries starting at index 4 - 3*counter. Every call in this file passes 0 for short1 and
     * counter, so the length is 1, the loop breaks before reading keyTableB, and the result is one
     * char. The values 0, 1 and 2 passed as value give the three different names cached under
     * three different keys.
     */
    private static void unpackStringB(short short1, int counter, byte value, Object[] out) {
        byte[] key = keyTableB;
        int val = value + 119;
        int len = 1 - (4 * short1);
        int idx = 4 - (3 * counter);
        byte[] out1 = new byte[len];
        int pos = 0;
        if (key == null) {
            val = idx + -len;
            pos = 0;
            idx++;
        }
        while (true) {
            int next = pos + 1;
            out1[pos] = (byte) val;
            if (next == len) {
                break;
            }
            val += -key[idx];
            pos = next;
            idx++;
        }
        out[0] = new String(out1, 0);
    }

    /**
     * Treats data as pairs of ints, each pair one 64-bit block, and writes two chars per int into
     * plaintext before storing the first length chars as a String in out[0]. data.length must be
     * even, because each block also reads data[blockIndex + 1], and length may not exceed 2 *
     * data.length. Any throwable, checked ones from reflection included, leaves through
     * sneakyThrow.
     */
    private static void decryptBlock(int[] data, int length, Object[] out) {
        try {
            int blockCount;
            CipherState blockCipher = new CipherState();
            char[] block = new char[4];
            char[] plaintext = new char[data.length * 2];
            int[] key = encodedWords;
            if (key != null) {
                // With decryptSeqIn fixed at 0, seq is always 41, so the odd branch runs and
                // decoding starts at word 0.
                int seq = decryptSeqIn + 41;
                decryptSeqOut = seq % 128;
                int keyLength;
                int[] decoded;
                if (seq % 2 != 0) {
                    keyLength = key.length;
                    decoded = new int[keyLength];
                    blockCount = 0;
                } else {
                    keyLength = key.length;
                    decoded = new int[keyLength];
                    blockCount = 1;
                }
                while (true) {
                    if (blockCount < keyLength) {
                        int wordIndex = key[blockCount];
                        try {
                            Object[] args = {wordIndex};
                            Map registry = ReflectiveLoader.methodCache;
                            // The resolved Method is cached under this key, so the class load and
                            // getMethod run only while the cache has no entry for it; later calls
                            // invoke the cached Method directly.
                            Object cached = registry.get(-643627885);
                            if (cached == null) {
                                char cByte = (char) (59309 - TextUtils.getOffsetAfter("", 0));
                                cached = ReflectiveLoader.loadClass(((int) (331 - TextUtils.getOffsetAfter("", 0))), ((char) cByte), (int) (34 - ExpandableListView.getPackedPositionGroup(0L)));
                                byte rb = (byte) 0;
                                Object[] obj2 = new Object[1];
                                unpackStringB(rb, rb, (byte) (rb + 1), obj2);
                                cached = ((Class<?>) cached).getMethod((String) obj2[0], Integer.TYPE);
                                registry.put(-643627885, cached);
                            }
                            int result = (Integer) ((Method) cached).invoke(null, args);
                            decoded[blockCount] = Integer.valueOf(result).intValue();
                            blockCount++;
                        } catch (Throwable cause) {
                            Throwable ex = cause.getCause();
                            if (ex != null) {
                                throw ex;
                            }
                            throw cause;
                        }
                    } else {
                        // Afterwards only this array's length is used, to size keyCopy; the key
                        // words themselves are decoded a second time below.
                        key = decoded;
                        break;
                    }
                }
            }
            // A fresh array per call, so anything done to it in place below stays local to this
            // call and never touches encodedWords.
            int[] keyCopy = new int[key.length];
            int[] sourceKey = encodedWords;
            if (sourceKey != null) {
                int[] arr = new int[sourceKey.length];
                for (int k = 0; k < sourceKey.length; k++) {
                    int word = sourceKey[k];
                    try {
                        Object[] args = {word};
                        Map registry = ReflectiveLoader.methodCache;
                        Object cached = registry.get(-643627885);
                        if (cached == null) {
                            char cByte = (char) (59308 - TextUtils.indexOf("", '0', 0));
                            cached = ReflectiveLoader.loadClass((331 - Gravity.getAbsoluteGravity(0, 0)), ((char) cByte), (34 - (android.os.Process.myPid() >> 22)));
                            byte rb = (byte) 0;
                            Object[] obj2 = new Object[1];
                            unpackStringB(rb, rb, (byte) (rb + 1), obj2);
                            cached = ((Class<?>) cached).getMethod((String) obj2[0], Integer.TYPE);
                            registry.put(-643627885, cached);
                        }
                        int result = (Integer) ((Method) cached).invoke(null, args);
                        arr[k] = Integer.valueOf(result).intValue();
                    } catch (Throwable cause) {
                        Throwable ex = cause.getCause();
                        if (ex != null) {
                            throw ex;
                        }
                        throw cause;
                    }
                }
                sourceKey = arr;
            }
            System.arraycopy(sourceKey, 0, keyCopy, 0, keyCopy.length);
            // blockIndex counts ints, not blocks: a block occupies data[blockIndex] and
            // data[blockIndex + 1], and its plaintext lands at chars 2*blockIndex to 2*blockIndex
            // + 3.
            blockCipher.blockIndex = 0;
            int roundSeq = decryptSeqIn + 103;
            decryptSeqOut = roundSeq % 128;
            int parity = roundSeq % 2;
            while (true) {
                int block_idx = blockCipher.blockIndex;
                // The loop ends only once blockIndex reaches data.length. Nothing in this method
                // increments it, and only the reflective calls receive the CipherState, so the
                // loop depends on them to move it forward.
                if (block_idx < data.length) {
                    int part = data[block_idx];
                    block[0] = (char) ((char) (part >> 16));
                    block[1] = (char) ((char) part);
                    int part1 = data[block_idx + 1];
                    block[2] = (char) ((char) (part1 >> 16));
                    block[3] = (char) ((char) data[block_idx + 1]);
                    CipherState dataBlk = blockCipher;
                    // Chars are unsigned, so rejoining the high and low 16-bit halves gives back
                    // the original ints; left and right are just the block's two ints.
                    dataBlk.left = (block[0] << 16) + block[1];
                    dataBlk.right = (block[2] << 16) + block[3];
                    // reverseWords is applied to keyCopy once here and once after the final step,
                    // so each block starts from the same key order as long as those two calls undo
                    // each other.
                    WordMixer.reverseWords(keyCopy);
                    int round = 0;
                    while (true) {
                        // Each of the sixteen rounds XORs left with keyCopy[round], substitutes
                        // the result, and hands it to the reflective round method. That method's
                        // int result becomes the new right, while the old right becomes left.
                        if (round < 16) {
                            int val = WordMixer.substituteWord(blockCipher.left ^= keyCopy[round]);
                            try {
                                Object[] args = {blockCipher, Integer.valueOf(val), blockCipher, blockCipher};
                                Map registry = ReflectiveLoader.methodCache;
                                Object cached = registry.get(-1426972332);
                                if (cached == null) {
                                    cached = ReflectiveLoader.loadClass((1690 - KeyEvent.getDeadChar(0, 0)), (char) (48849 + ExpandableListView.getPackedPositionType(0L)), (-16777182 - Color.rgb(0, 0, 0)));
                                    byte rb = (byte) 0;
                                    Object[] obj2 = new Object[1];
                                    unpackStringB(rb, rb, rb, obj2);
                                    cached = ((Class<?>) cached).getMethod((String) obj2[0], Object.class, Integer.TYPE, Object.class, Object.class);
                                    registry.put(-1426972332, cached);
                                }
                                int temp = (Integer) ((Method) cached).invoke(null, args);
                                blockCipher.left = blockCipher.right;
                                blockCipher.right = temp;
                                round++;
                            } catch (Throwable cause) {
                                Throwable ex = cause.getCause();
                                if (ex != null) {
                                    throw ex;
                                }
                                throw cause;
                            }
                        } else {
                            // Final swap with the last two key words
                            int left = blockCipher.left;
                            int right = blockCipher.right;
                            // Both new values come from left and right read before either field is
                            // written, so neither assignment feeds the other.
                            int newRight = left ^ keyCopy[16];
                            blockCipher.right = newRight;
                            int newLeft = right ^ keyCopy[17];
                            blockCipher.left = newLeft;
                            block[0] = (char) (newLeft >>> 16);
                            block[1] = (char) newLeft;
                            block[2] = (char) (newRight >>> 16);
                            block[3] = (char) newRight;
                            WordMixer.reverseWords(keyCopy);
                            // Two chars per int: a block at blockIndex 4 fills plaintext[8] to
                            // plaintext[11].
                            int base = blockCipher.blockIndex * 2;
                            plaintext[base] = block[0];
                            plaintext[base + 1] = block[1];
                            plaintext[base + 2] = block[2];
                            plaintext[base + 3] = block[3];
                            try {
                                Object[] args = new Object[2];
                                args[1] = blockCipher;
                                args[0] = blockCipher;
                                Map registry = ReflectiveLoader.methodCache;
                                Object cached = registry.get(2123512459);
                                if (cached == null) {
                                    cached = ReflectiveLoader.loadClass((View.resolveSizeAndState(0, 0, 0) + 2704), ((char) TextUtils.getOffsetBefore("", 0)), (int) (43 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)));
                                    byte rb = (byte) 0;
                                    Object[] obj2 = new Object[1];
                                    unpackStringB(rb, rb, (byte) (rb + 2), obj2);
                                    cached = ((Class<?>) cached).getMethod((String) obj2[0], Object.class, Object.class);
                                    registry.put(2123512459, cached);
                                }
                                ((Method) cached).invoke(null, args);
                                // This break leaves only the round loop; the outer loop then reads
                                // blockIndex again to pick the next block or finish.
                                break;
                            } catch (Throwable cause) {
                                Throwable ex = cause.getCause();
                                if (ex != null) {
                                    throw ex;
                                }
                                throw cause;
                            }
                        }
                    }
                } else {
                    // For onEvent's 30 ints the plaintext holds 60 chars, of which the requested
                    // count is kept.
                    out[0] = new String(plaintext, 0, length);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nine entries, of which unpackStringA's only call reads indices 4 to 8.
     */
    static void initKeyTableA() {
        keyTableA = new byte[]{10, 109, 80, -8, 18, -14, -12, 13, -17};
        keyTableALength = 46;
    }

    /**
     * The unpackStringB calls in this file produce one byte each and so never read this table.
     */
    static void initKeyTableB() {
        keyTableB = new byte[]{36, 10, -91, -10};
        keyTableBLength = 80;
    }

    @Override
    public final void onEvent(StatusCallback callback) {
        try {
            int seq = checkSeqIn + 21;
            checkSeqOut = seq % 128;
            int parity = seq % 2;
            Throwable error;
            // The labeled block lets both failure branches jump to the shared logging code after
            // it, while the two normal outcomes return from inside it.
            check:
            {
                try {
                    Context context = this.context;
                    int nonce = this.nonce;
                    int echoed;
                    try {
                        Object[] args = new Object[2];
                        // The result is cast to Integer, so a method returning another type raises
                        // ClassCastException, which is not caught below and leaves through
                        // sneakyThrow with no code reported.
                        args[1] = nonce;
                        args[0] = context;
                        Map registry = ReflectiveLoader.methodCache;
                        Object cached = registry.get(102296404);
                        if (cached == null) {
                            char cByte = (char) ExpandableListView.getPackedPositionGroup(0L);
                            cached = ReflectiveLoader.loadClass((TextUtils.getOffsetBefore("", 0) + 274), (char) cByte, (57 - Color.alpha(0)));
                            byte rb = (byte) 0;
                            Object[] obj2 = new Object[1];
                            unpackStringA(rb, rb, (byte) (rb - 1), obj2);
                            cached = ((Class<?>) cached).getMethod((String) obj2[0], Context.class, Integer.TYPE);
                            registry.put(102296404, cached);
                        }
                        echoed = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable cause) {
                        Throwable ex = cause.getCause();
                        if (ex != null) {
                            throw ex;
                        }
                        throw cause;
                    }
                    // The check passes only when it hands the nonce back unchanged
                    if (echoed != this.nonce) {
                        // A value other than this instance's nonce reports code 1 and returns
                        // without logging.
                        callback.onCode(1);
                        return;
                    }
                } catch (UnsatisfiedLinkError | NoClassDefFoundError e) {
                    // Only these two linkage errors become code 5; any other throwable from the
                    // lookup or call propagates to the caller and no code is reported.
                    error = e;
                    break check;
                }
                int seq2 = checkSeqIn + 33;
                checkSeqOut = seq2 % 128;
                int parity2 = seq2 % 2;
                try {
                    // Reached only when the nonce matched. If the callback itself throws one of
                    // the two linkage errors here, the logging path below also runs and reports 5
                    // after 0.
                    callback.onCode(0);
                    return;
                } catch (UnsatisfiedLinkError | NoClassDefFoundError e) {
                    error = e;
                }
            }
            StringBuilder stmt = new StringBuilder();
            // Thirty ints, that is fifteen 64-bit blocks, holding the prefix of the log message.
            int[] temp = new int[]{1008528987, 828761516, -833849863, -1183978305, 495720319, -31764965, 1596969246, 181938644, 936330286, -476298910, 1986121302, 1231477215, 1730728567, -893426180, 2137846159, 1415623473, -1769726640, 994615142, 421027296, -1572458083, -1607387242, 316359561, 1305137568, -1025034884, -135215411, -1394535732, -824315734, -130744593, -841617957, 325328236};
            // For any pid below 2^22 the shift yields 0, so 57 of the 60 decrypted chars are kept.
            int remaining = (android.os.Process.myPid() >> 22) + 57;
            Object[] obj = new Object[1];
            decryptBlock(temp, remaining, obj);
            String message = (String) obj[0];
            // The interned text is followed directly by the error's localized message; if that is
            // null, StringBuilder appends the four letters of null.
            Logger2.logMessage(6, stmt.append(message.intern()).append(error.getLocalizedMessage()).toString());
            // Code 5 follows the log line, so the log is written before the callback hears of the
            // failure.
            callback.onCode(5);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown unchanged, checked or
        // not; the RuntimeException return type only lets callers write throw sneakyThrow(...) so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
