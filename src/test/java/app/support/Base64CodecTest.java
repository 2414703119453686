/*
 * Checks that decoding a string that is not Base64 throws the core unknown error. The original
 * IllegalArgumentException is kept as its cause, and the message carries the code prefix.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.errors2.ControlledException;
import app.errors2.CoreError;
import org.junit.Test;

/** A decoder failure reaches callers as the core unknown error, with the failure as its cause. */
public class Base64CodecTest {

    @Test
    public void invalidInputBecomesControlledUnknownError() {
        try {
            Base64Codec.decodeBase64("not*base64");
            fail("decoded invalid input");
        } catch (Exception e) {
            // Any other exception type makes this cast throw ClassCastException, which fails the
            // test.
            ControlledException error = (ControlledException) e;
            assertEquals(CoreError.FACTORY.unknownError().getCode(), error.getCode());
            assertEquals("[TPMW-CORE:101010] The provided Base64 string is invalid.", error.getMessage());
            assertEquals(IllegalArgumentException.class, error.getCause().getClass());
        }
    }
}
