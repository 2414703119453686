package com.fensatia.sdk.internal;

/**
 * AES in GCM mode. The engine is built fresh in reset(), so processBlock and processChunk require
 * reset to have run first.
 */
final class GcmCipherEngine
        extends SymmetricCipher {

    private CipherEngine engine;

    /*
     * Initialize with the given mode, key and IV.
     */
    public GcmCipherEngine(CipherMode ctx,
                           ByteArrayHolder key,
                           byte[] iv) {
        super(ctx, key, iv);
    }

    /*
     * The name of this cipher.
     */
    @Override
    final String getCipherName() {
        return "GCM";
    }

    /*
     * Process a single block.
     */
    @Override
    final int processBlock(byte[] input, int subsectionSize) {
        return engine.update(input, subsectionSize);
    }

    /*
     * Create and initialize the underlying engine.
     */
    @Override
    final void reset() {
        engine = new BlockCipherEngine(new AesEngine());
        // GCM takes its IV as the nonce here, and the third parameter is null.
        engine.init(mode.encrypting, new CipherParams(key, iv, null));
    }

    /*
     * Retrieves the length of the output from the cipher, given an
     * unprocessed input size.
     */
    @Override
    final int outputSize(int subsectionSize) {
        return engine.getOutputSize(subsectionSize);
    }

    /*
     * Process the final chunk, writing into the output data. Returns the
     * number of bytes written to the output data.
     */
    @Override
    final int processChunk(byte[] input,
                           int inputSize,
                           byte[] output) {
        // For decryption, doFinal is where the authentication tag is checked, so failures surface
        // from this call.
        return engine.doFinal(input, inputSize, output);
    }
}
