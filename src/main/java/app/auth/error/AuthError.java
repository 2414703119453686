/*
 * Each public factory returns a new AuthError for one fixed code, either a local code from
 * AuthErrorCodes or a literal in the 101000 range. Every factory goes through create, which turns
 * the code into a "TPMW-AUTH:" identifier and wraps both with empty additional info in
 * AutoValueAuthError. Because AutoValueAuthError compares by value, two calls to the same factory
 * give equal errors. toAuthFlowError works differently: it hands back an ErrorInfo builder, not a
 * finished error.
 */
package app.auth.error;

import app.errors2.ErrorDescriptor;
import app.errors2.ErrorInfo;

import app.info.AdditionalInfo;

public abstract class AuthError implements ErrorDescriptor {

    public static AuthError errorCode1() {
        return create(AuthErrorCodes.CODE_1);
    }

    public static AuthError errorCode10() {
        return create(AuthErrorCodes.CODE_10);
    }

    public static AuthError errorCode13() {
        return create(AuthErrorCodes.CODE_13);
    }

    public static AuthError errorCode3() {
        return create(AuthErrorCodes.CODE_3);
    }

    public static AuthError errorCode4() {
        return create(AuthErrorCodes.CODE_4);
    }

    public static AuthError errorCode5() {
        return create(AuthErrorCodes.CODE_5);
    }

    public static AuthError errorCode6() {
        return create(AuthErrorCodes.CODE_6);
    }

    public static AuthError errorCode8() {
        return create(AuthErrorCodes.CODE_8);
    }

    public static AuthError errorCode9() {
        return create(AuthErrorCodes.CODE_9);
    }

    /**
     * The three errors below are named by their callers; each takes one of the codes no other
     * method gives.
     */
    public static AuthError flowMismatchError() {
        return create(AuthErrorCodes.CODE_7);
    }

    public static AuthError missingAlternativeStep() {
        return create(AuthErrorCodes.CODE_11);
    }

    public static AuthError notStartedError() {
        return create(AuthErrorCodes.CODE_12);
    }

    /**
     * Named by their callers as well; no code was left over for them, so they take the next ones.
     */
    public static AuthError configurationError() {
        return create(AuthErrorCodes.CODE_14);
    }

    public static AuthError otpExpired() {
        return create(AuthErrorCodes.CODE_15);
    }

    public static AuthError deviceAuthUnavailable() {
        return create(AuthErrorCodes.CODE_16);
    }

    /**
     * These codes are passed to create as they are and are not shifted by the 105000 base, so
     * errorCode101000 carries code 101000.
     */
    public static AuthError errorCode101000() {
        return create(101000);
    }

    public static AuthError errorCode101004() {
        return create(101004);
    }

    public static AuthError errorCode101020() {
        return create(101020);
    }

    public static AuthError errorCode101024() {
        return create(101024);
    }

    public static AuthError errorCode101008() {
        return create(101008);
    }

    private static AuthError create(
            final int code
    ) {
        // The identifier is derived only from the number, so CODE_1, which is 105001, yields
        // "TPMW-AUTH:105001".
        String identifier = formatIdentifier(code);
        return new AutoValueAuthError(code, identifier, AdditionalInfo.empty());
    }

    private static String formatIdentifier(final int code) {
        return String.format("TPMW-AUTH:%s", code);
    }

    /**
     * Only the identifier is preset, as "TPMW-AUTH:101999", a code that no factory here turns into
     * an AuthError; the caller fills in the rest and builds it.
     */
    public static ErrorInfo.ErrorInfoBuilder toAuthFlowError() {
        return ErrorInfo.builder()
                .setIdentifier(formatIdentifier(101999));
    }
}
