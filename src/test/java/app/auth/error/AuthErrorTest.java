package app.auth.error;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The login flow's error codes: local codes move into the 105000 block, 101xxx codes stay as they are. */
public class AuthErrorTest {

    @Test
    public void localCodesAreOffsetAndServerCodesKept() {
        AuthError local = AuthError.errorCode3();
        assertEquals(105003, local.getCode());
        assertEquals("TPMW-AUTH:105003", local.getIdentifier());
        assertEquals("TPMW-AUTH:101024", AuthError.errorCode101024().getIdentifier());
    }
}
