/*
 * A fixed set of error codes, each paired with a format template. Because the constructor is
 * private, these constants are the only instances.
 */
package com.fensatia.sdk.internal;

public final class ErrorType {

    /**
     * NONE carries a null template, so code that formats messageTemplate must handle null.
     */
    public static final ErrorType NONE = new ErrorType(0, null);
    public static final ErrorType UNSPECIFIED = new ErrorType(1, "%s");
    public static final ErrorType NOT_FOUND = new ErrorType(5, "%s not found");
    public static final ErrorType INVALID_ATTRIBUTE = new ErrorType(1000, "Invalid value given for attribute '%s'");
    public static final ErrorType INVALID_ALGORITHM = new ErrorType(1001, "Invalid value '%s' given for attribute 'algorithm'");
    /**
     * This template takes a %d placeholder, so it expects a whole-number key size rather than
     * text.
     */
    public static final ErrorType INVALID_KEY_SIZE = new ErrorType(1002, "Invalid value '%d' given for attribute 'key_size'");

    public static final ErrorType INVALID_SIGNATURE_ALGORITHM = new ErrorType(1003, "Invalid value '%s' given for attribute 'signature_algorithm'");

    public final int code;
    public final String messageTemplate;

    private ErrorType(int code,  String messageTemplate) {
        this.code = code;
        this.messageTemplate = messageTemplate;
    }
}
