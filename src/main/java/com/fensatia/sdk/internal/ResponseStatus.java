/*
 * Defines fixed status values, each an integer code with a message: 0 with no message for success,
 * 201 and 202 for warnings, 302 for a timeout, and in QueryErrorCode 101 to 104 with %s templates.
 * formatError and copyStatus turn one of these into a new mutable Status, setting its index to the
 * code and its label to the message or filled template.
 */
package com.fensatia.sdk.internal;

public final class ResponseStatus {
    private static int stateA;
    private static int stateB = 1;

    /**
     * okStatus carries a null message, so a Status copied from it has a null label.
     */
    public static final ResponseStatus okStatus = new ResponseStatus(0, null);
    public static final ResponseStatus disabledStatus = new ResponseStatus(201, "Warning: service is disabled");
    public static final ResponseStatus permissionStatus = new ResponseStatus(202, "Warning: permissions required");
    public static final ResponseStatus timeoutStatus = new ResponseStatus(302, "Error: timeout");

    public final int code;
    public final String message;

    static {
        int i = stateB + 25;
        stateA = i % 128;
        if (i % 2 != 0) {
        }
    }

    private ResponseStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static Status formatError(QueryErrorCode queryErrorCode, String argument) {
        Status status = new Status();
        status.index = queryErrorCode.code;
        // parameterMissing with "id" gives index 103 and label "Query parameter missing: id"; a
        // null argument prints as "null".
        status.label = String.format(queryErrorCode.template, argument);
        // stateA is set once, to 26, by the static initializer; 26 + 45 here and 26 + 31 in
        // copyStatus are both odd, so neither method throws.
        int i = stateA + 45;
        stateB = i % 128;
        if ((i % 2 == 0 ? (char) 4 : 0) != 0) {
            throw null;
        }
        return status;
    }

    public static Status copyStatus(ResponseStatus responseStatus) {
        Status status = new Status();
        status.index = responseStatus.code;
        status.label = responseStatus.message;
        int i = stateA + 31;
        stateB = i % 128;
        if ((i % 2 == 0 ? (char) 5 : 0) != 0) {
            throw null;
        }
        return status;
    }

    public static final class QueryErrorCode {
        private static int stateA;
        private static int stateB;

        public static final QueryErrorCode itemNotSupported;
        public static final QueryErrorCode parameterNotSupported;
        public static final QueryErrorCode parameterMissing;
        public static final QueryErrorCode parameterCorrupt;

        public final int code;
        public final String template;

        static {
            stateB = 1;
            itemNotSupported = new QueryErrorCode(101, "Query item not supported: %s");
            parameterNotSupported = new QueryErrorCode(102, "Query parameter not supported: %s");
            parameterMissing = new QueryErrorCode(103, "Query parameter missing: %s");
            parameterCorrupt = new QueryErrorCode(104, "Query parameter corrupt: %s");
            // stateA is never assigned in QueryErrorCode, so i is 7, odd, and the initializer
            // completes.
            int i = stateA + 7;
            stateB = i % 128;
            if ((i % 2 == 0 ? '*' : '[') == '*') {
                int i2 = 40 / 0;
            }
        }

        private QueryErrorCode(int code, String template) {
            this.code = code;
            this.template = template;
        }
    }
}
