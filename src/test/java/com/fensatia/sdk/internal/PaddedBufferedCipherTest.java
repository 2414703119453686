package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;
import org.junit.Test;

/** AES-CBC with PKCS#7 padding over a buffer that holds the input from an offset. */
public class PaddedBufferedCipherTest {

    @Test
    public void inputFromAnOffsetIsEncryptedLikeTheSameBytesAlone() {
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        byte[] data = new byte[40];
        Arrays.fill(data, (byte) 7);
        byte[] in = new byte[43];
        System.arraycopy(data, 0, in, 3, data.length);

        PaddedBufferedCipher cipher = new PaddedBufferedCipher(new CbcModeCipher(new AesEngine()), new PKCS7Padding());
        cipher.init(true, new ByteChunk(new ByteArrayHolder(key), iv));
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        int len = cipher.processBytes(in, 3, data.length, out);
        len += cipher.doFinal(out, len);

        assertArrayEquals(CipherUtils.encrypt(true, key, iv, data), Arrays.copyOf(out, len));
    }
}
