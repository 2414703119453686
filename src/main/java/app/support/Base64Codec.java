package app.support;

import app.errors2.ControlledException;
import app.errors2.CoreError;

import kotlin.collections.ArraysKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import pt.a0_2;
import ts.h0_2;
import ts.i0_2;

/**
 * Base64 helpers; both decode methods wrap a decoder IllegalArgumentException in a
 * ControlledException and rethrow any other failure unchanged.
 */
public abstract class Base64Codec {

    public static final byte[] decodeBase64(String value) {
        Object result;
        try {
            // Any throwable from the decode is captured into the result instead of escaping here,
            // so it can be mapped below.
            result = h0_2.a(jt.a_2.d(jt.a_2.c, StringsKt.encodeToByteArray(value), 0, 0, 6, null));
        } catch (Throwable error) {
            result = h0_2.a(i0_2.a(error));
        }

        // An IllegalArgumentException from the decoder is reported as a ControlledException.
        KClass[] mappedTypes = { a0_2.b(IllegalArgumentException.class) };
        Throwable failure = h0_2.b(result);

        if (failure != null) {

            try {
                // Only an exact IllegalArgumentException class matches; a subclass is not in
                // mappedTypes and is rethrown as is.
                if(ArraysKt.contains(mappedTypes, a0_2.b(failure.getClass()))) {
                    throw invalidBase64Error(failure);
                } else {
                    throw failure;
                }

            } catch (Throwable mapped) {
                result = h0_2.a(i0_2.a(mapped));
            }
        }

        // Throws the captured failure, mapped or not; past this line the result is the decoded
        // byte array.
        i0_2.b(result);
        return (byte[])result;
    }

    /**
     * Same as decodeBase64, except that a null input returns null instead of being decoded.
     */
    public static final byte[] decodeBase64OrNull(String value) {
        Object result;
        try {
            // A null value skips decoding, so the result holds null and the cast below returns
            // null.
            result = h0_2.a(value != null ? jt.a_2.d(jt.a_2.c, StringsKt.encodeToByteArray(value), 0, 0, 6, null) : null);
        } catch (Throwable error) {
            result = h0_2.a(i0_2.a(error));
        }

        // An IllegalArgumentException from the decoder is reported as a ControlledException.
        KClass[] mappedTypes = { a0_2.b(IllegalArgumentException.class) };
        Throwable failure = h0_2.b(result);

        if (failure != null) {

            try {
                if(ArraysKt.contains(mappedTypes, a0_2.b(failure.getClass()))) {
                    throw invalidBase64Error(failure);
                } else {
                    throw failure;
                }

            } catch (Throwable mapped) {
                result = h0_2.a(i0_2.a(mapped));
            }
        }

        i0_2.b(result);
        return (byte[])result;
    }

    public static final String encodeBase64(byte[] bytes) {
        return jt.a_2.h(jt.a_2.c, bytes, 0, 0, 6, null);
    }

    /**
     * Uses the unknownError descriptor and keeps the decoder failure as the cause.
     */
    private static final ControlledException invalidBase64Error(Throwable cause) {
        ControlledException error = ControlledException
                .builder(CoreError.FACTORY.unknownError())
                .cause(cause)
                .message("The provided Base64 string is invalid.")
                .build();

        return error;
    }
}
