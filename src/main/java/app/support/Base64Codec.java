/*
 * Converts between byte arrays and Base64 text with the Kotlin Base64.Default codec, which uses
 * the standard alphabet with padding. Each decoder turns the input string into UTF-8 bytes and
 * decodes them. It holds either the decoded array or a caught failure in one Kotlin Result-style
 * value. A failure whose class is exactly IllegalArgumentException is replaced by the
 * ControlledException from invalidBase64Error. Any other failure is kept as it is, and the held
 * failure is then thrown.
 */
package app.support;

import app.errors2.ControlledException;
import app.errors2.CoreError;

import kotlin.collections.ArraysKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.encoding.Base64;
import kotlin.jvm.internal.Reflection;

public abstract class Base64Codec {

    public static final byte[] decodeBase64(String value) {
        Object result;
        try {
            result = Base64.Default.decode(StringsKt.encodeToByteArray(value), 0, StringsKt.encodeToByteArray(value).length);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }

        // An IllegalArgumentException from the decoder is reported as a ControlledException.
        KClass[] mappedTypes = { Reflection.getOrCreateKotlinClass(IllegalArgumentException.class) };
        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;

        if (failure != null) {

            try {
                // The class comparison is exact, so a subclass of IllegalArgumentException is not
                // mapped and is rethrown unchanged.
                if(ArraysKt.contains(mappedTypes, Reflection.getOrCreateKotlinClass(failure.getClass()))) {
                    throw invalidBase64Error(failure);
                } else {
                    throw failure;
                }

            } catch (Throwable mapped) {
                // Both branches end here: the mapped or the original exception becomes the new
                // failure, which throwOnFailure then throws.
                result = ResultKt.createFailure(mapped);
            }
        }

        ResultKt.throwOnFailure(result);
        return (byte[])result;
    }

    public static final byte[] decodeBase64OrNull(String value) {
        Object result;
        try {
            // A null string skips decoding and leaves result null, so it passes throwOnFailure and
            // the method returns null.
            result = value != null ? Base64.Default.decode(StringsKt.encodeToByteArray(value), 0, StringsKt.encodeToByteArray(value).length) : null;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }

        // An IllegalArgumentException from the decoder is reported as a ControlledException.
        KClass[] mappedTypes = { Reflection.getOrCreateKotlinClass(IllegalArgumentException.class) };
        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;

        if (failure != null) {

            try {
                if(ArraysKt.contains(mappedTypes, Reflection.getOrCreateKotlinClass(failure.getClass()))) {
                    throw invalidBase64Error(failure);
                } else {
                    throw failure;
                }

            } catch (Throwable mapped) {
                result = ResultKt.createFailure(mapped);
            }
        }

        ResultKt.throwOnFailure(result);
        return (byte[])result;
    }

    /**
     * Example: the bytes 1, 2, 3 encode to "AQID", and an empty array gives an empty string.
     */
    public static final String encodeBase64(byte[] bytes) {
        return Base64.Default.encode(bytes, 0, bytes.length);
    }

    private static final ControlledException invalidBase64Error(Throwable cause) {
        ControlledException error = ControlledException
                .builder(CoreError.FACTORY.unknownError())
                .setCause(cause)
                .setMessage("The provided Base64 string is invalid.")
                .build();

        return error;
    }
}
