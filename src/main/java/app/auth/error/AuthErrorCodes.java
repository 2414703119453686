/*
 * Holds the local auth error codes 1 to 16, each shifted into the 105000 range by offsetCode, plus
 * two named aliases for them. AuthError reads these constants to build its errors.
 */
package app.auth.error;

import app.errors2.ErrorDescriptor;

abstract public class AuthErrorCodes implements ErrorDescriptor {

    /**
     * The initializers call a static method, and that method reads no static state, so their order
     * does not matter; CODE_1 is 105001 and CODE_16 is 105016.
     */
    public static final int CODE_1 = offsetCode(1);
    public static final int CODE_2 = offsetCode(2);
    public static final int CODE_3 = offsetCode(3);
    public static final int CODE_4 = offsetCode(4);
    public static final int CODE_5 = offsetCode(5);
    public static final int CODE_6 = offsetCode(6);
    public static final int CODE_7 = offsetCode(7);
    public static final int CODE_8 = offsetCode(8);
    public static final int CODE_9 = offsetCode(9);
    public static final int CODE_10 = offsetCode(10);
    public static final int CODE_11 = offsetCode(11);
    public static final int CODE_12 = offsetCode(12);
    public static final int CODE_13 = offsetCode(13);
    public static final int CODE_14 = offsetCode(14);
    public static final int CODE_15 = offsetCode(15);
    public static final int CODE_16 = offsetCode(16);

    /**
     * A wrong one-time password; the one local code no AuthError factory gives.
     */
    public static final int INVALID_OTP = CODE_2;

    /**
     * Wrong credentials: the code AuthError.errorCode3 gives, which FinishCredentialsAuthApi maps
     * the server's 2001 and 2201 to.
     */
    public static final int INVALID_CREDENTIALS = CODE_3;

    /**
     * Adds a fixed base with no range check, so offsetCode(2) gives 105002.
     */
    private static int offsetCode(int code) {
        return 105000 + code;
    }
}
