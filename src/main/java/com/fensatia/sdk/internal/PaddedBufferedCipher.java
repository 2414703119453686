/*
 * Wraps a block cipher so input of any length is collected into whole blocks, with the last block
 * padded by the StreamCodec on encryption and unpadded on decryption. Callers run init, feed data
 * through processBytes, then call doFinal. The buffer, bufferOffset, cipher and encrypting fields
 * inherited from BufferingBlockCipher carry the partial block and the mode between these calls.
 */
package com.fensatia.sdk.internal;

public final class PaddedBufferedCipher extends BufferingBlockCipher
{
	StreamCodec padding;
    
    public PaddedBufferedCipher(BlockCipher3 cipher, StreamCodec padding)
    {
        this.cipher = cipher;
        this.padding = padding;
        // The buffer holds exactly one block, so bufferOffset ranges from 0 up to and including
        // the block size.
        buffer = new byte[cipher.getBlockSize()];
        bufferOffset = 0;
    }
    
    @Override
    public final int getOutputSize(
        int inputLen)
    {
        int length = inputLen + bufferOffset;
        int leftOver = length % buffer.length;

        // A whole-block total gains a full extra padding block only when encrypting: with 16-byte
        // blocks, 32 bytes give 48, while decryption keeps 32.
        if (leftOver == 0)
        {
            if (encrypting)
            {
                return length + buffer.length;
            }
            return length;
        }
        // Otherwise the length rounds up to the next block: 20 bytes with 16-byte blocks give 32.
        return length - leftOver + buffer.length;
    }

    @Override
    public final int getUpdateOutputSize(int inputLen)
    {
        int length = inputLen + bufferOffset;
        int leftOver = length % buffer.length;

        // A whole-block total holds its last block back for doFinal, so 32 bytes report 16; a
        // partial total drops its tail, so 20 bytes also report 16.
        if (leftOver == 0)
        {
            return length - buffer.length;
        }

        return length - leftOver;
    }
    
    @Override
    public final int processBytes(byte[] in, int inOff, int len, byte[] out)
    {

        if (len < 0)
        {
            throw new IllegalArgumentException("Can't have a negative input length!");
        }

        int blockSize = getBlockSize();
        int length = getUpdateOutputSize(len);

        if (length > 0)
        {
            if (length > out.length)
            {
                throw new ConfigurationException("output buffer too short");
            }
        }

        int resultLen = 0;
        int gapLen = buffer.length - bufferOffset;

        // The strict comparison keeps an exactly full block buffered instead of processing it,
        // leaving doFinal a block to pad or unpad.
        if (len > gapLen)
        {
            System.arraycopy(in, inOff, buffer, bufferOffset, gapLen);

            resultLen += cipher.processBlock(buffer, 0, out, 0);

            bufferOffset = 0;
            len -= gapLen;
            inOff += gapLen;

            // The same rule applies here: the loop stops while up to one block remains, and that
            // remainder goes into the buffer below.
            while (len > buffer.length)
            {
                resultLen += cipher.processBlock(in, inOff, out, resultLen);

                len -= blockSize;
                inOff += blockSize;
            }
        }

        // At this point len never exceeds the free space in the buffer.
        System.arraycopy(in, inOff, buffer, bufferOffset, len);

        bufferOffset += len;

        return resultLen;
    }
    
    @Override
    public final int doFinal(byte[] out, int outOff)
    {
    	int resultLen = 0;
        int blockSize = cipher.getBlockSize();

        if (encrypting)
        {
            // A full buffer is encrypted first so the padding goes into a fresh block, which is
            // why the check needs room for two blocks.
            if (bufferOffset == blockSize)
            {
                if ((outOff + (2 * blockSize)) > out.length)
                {
                    reset();

                    throw new ConfigurationException("output buffer too short");
                }

                resultLen = cipher.processBlock(buffer, 0, out, outOff);      
                bufferOffset = 0;
            }
            
            // The codec gets the buffer and the count of data bytes in it, then the whole block is
            // encrypted.
            padding.update(buffer, bufferOffset);

            resultLen += cipher.processBlock(buffer, 0, out, outOff + resultLen);
        }
        else
        {
            // Decryption needs exactly one full block still buffered, which processBytes leaves
            // behind for block-aligned input.
            if (bufferOffset != blockSize)
            {
                reset();
                throw new ConfigurationException("last block incomplete in decryption");
            }

            resultLen = cipher.processBlock(buffer, 0, buffer, 0);
            bufferOffset = 0;

            try
            {
                // The codec's result is subtracted as the pad length, so only data bytes are
                // copied to out.
                resultLen -= padding.finish(buffer);
                System.arraycopy(buffer, 0, out, outOff, resultLen);
            }
            catch (Throwable e)
            {
                // Resetting before the rethrow leaves no half-processed block behind after a
                // failed unpad.
                reset();
                throw e;
            }
        }

        // Success paths reset too, matching the error paths.
        reset();

        return resultLen;
    }
    
    @Override
    public final void init(boolean encrypting, ChainedBytes params)
    {
        // The mode is stored before reset, and the wrapped cipher is initialised with the same
        // mode and params.
        this.encrypting = encrypting;        
        reset();

        cipher.init(encrypting, params);
    }
}
