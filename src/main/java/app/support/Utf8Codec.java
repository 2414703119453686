package app.support;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Converts between ByteArrays and Strings, using the UTF-8 charset.
 * An UnsupportedEncodingException is wrapped in a RuntimeException.
 */
public abstract class Utf8Codec {
    
    /**
     * A null array throws a NullPointerException with its own message; otherwise the bytes are
     * always read as UTF-8.
     */
    public static final String decodeUtf8(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("Cannot convert a ByteArray with null value into a String.");

        } else {

            try {
                // Gives the checked catch clause a throw site; the Charset overload never throws it.
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                Charset charset = Charsets.UTF_8;

                // Malformed UTF-8 sequences are replaced by the String constructor, not reported
                // as an error.
                return new String(bytes, charset);

            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * A null string throws a NullPointerException; compare StringUtils.toUtf8Bytes, which returns
     * null instead.
     */
    public static final byte[] encodeUtf8(String value) {
        if (value == null) {
            throw new NullPointerException("Cannot convert a String with null value into a ByteArray.");

        } else {

            try {
                // Gives the checked catch clause a throw site; the Charset overload never throws it.
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                Charset charset = Charsets.UTF_8;
                return value.getBytes(charset);

            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }
    }

}
