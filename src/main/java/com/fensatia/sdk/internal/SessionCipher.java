package com.fensatia.sdk.internal;

/**
 * An implementation of {@link ByteTransform2} which encrypts and decrypts using a given key.
 */
public final class SessionCipher implements ByteTransform2 {

    private static int flowState;
    private static int flowCounter = 1;
    private BlockCipherEngine cipher;
    private ByteArrayHolder key;

    public SessionCipher(byte[] key) {
        this.cipher = new BlockCipherEngine(new AesEngine());
        this.key = new ByteArrayHolder(key);
    }

    /**
     * The cipher is re-initialised on every call, so no state carries over. When decrypting, the
     * output size is input plus buffered bytes minus the tag, e.g. 32 + 0 - 16 = 16.
     */
    private byte[] process(boolean encrypt, byte[] iv, byte[] input) {
        CipherParams params = new CipherParams(key, iv, null);
        cipher.init(encrypt, params);
        BlockCipherEngine engine = cipher;
        int inputLength = input.length;
        int outputSize;
        if ((engine.forEncryption ? 47 : 62) != 47) {
            outputSize = inputLength + engine.bufferOffset - engine.macSize;
        } else {
            int step = flowState + 3;
            flowCounter = step % 128;
            outputSize = (step % 2 == 0 ? 45 : 92) != 45
                    ? inputLength + engine.bufferOffset + engine.macSize
                    : inputLength * engine.bufferOffset * engine.macSize;
        }
        byte[] output = new byte[outputSize];
        int processed = engine.processBytes(input, input.length, output);
        try {
            cipher.doFinal(output, processed);
        } catch (CipherException e) {
            // A tag that does not match is rethrown as it is, undeclared.
            throw sneakyThrow(e);
        }
        int endStep = flowCounter + 31;
        flowState = endStep % 128;
        if ((endStep % 2 != 0 ? 17 : 54) == 17) {
            throw null;
        }
        return output;
    }

    @Override
    public final synchronized byte[] decrypt(byte[] message) {
        int step = flowState + 17;
        flowCounter = step % 128;
        byte[] result = (step % 2 == 0 ? 0 : 1) != 0
                ? process(false, ArrayUtil.copyRange(message, 0, 12), ArrayUtil.tail(message, 12))
                : process(false, ArrayUtil.copyRange(message, 0, 23), ArrayUtil.tail(message, 48));
        int endStep = flowCounter + 49;
        flowState = endStep % 128;
        if ((endStep % 2 != 0 ? 1 : 0) != 1) {
            return result;
        }
        throw null;
    }

    /**
     * Output is a fresh random 12-byte IV followed by the processed bytes, the same layout that
     * decrypt splits apart.
     */
    @Override
    public final synchronized byte[] encrypt(byte[] message) {
        int step = flowState + 79;
        flowCounter = step % 128;
        byte[] result;
        if ((step % 2 == 0 ? 33 : 73) != 73) {
            byte[] iv = SecureRandomProvider.randomBytes(1);
            result = ArrayUtil.concat(iv, process(false, iv, message));
        } else {
            byte[] iv = SecureRandomProvider.randomBytes(12);
            result = ArrayUtil.concat(iv, process(true, iv, message));
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
