/*
 * Offers checks for null, empty or blank text, and a UTF-8 encoding that maps a null string to
 * null. Blank means empty or whitespace only, so " " is blank but not empty.
 */
package app.support;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.text.StringsKt;

public final class StringUtils {

    public static final StringUtils instance = new StringUtils();

    private final static Charset utf8Charset;

    public static final boolean isNullOrBlank(CharSequence value) {
        return (value == null || StringsKt.isBlank(value));
    }

    public static final boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static final boolean isNotNullOrBlank(CharSequence value) {
        return !isNullOrBlank(value);
    }

    public static final boolean isNotNullOrEmpty(String value) {
        return !isNullOrEmpty(value);
    }

    /**
     * Encodes the string as UTF-8; a null string gives null.
     */
    public static final byte[] toUtf8Bytes(String value) {
        Charset charset = utf8Charset;

        if (value == null) {
            return null;
        }
        return value.getBytes(charset);
    }


    private StringUtils() { }

    static {
        // Set once in the static initializer; toUtf8Bytes reads it on every call.
        utf8Charset = StandardCharsets.UTF_8;
    }

}
