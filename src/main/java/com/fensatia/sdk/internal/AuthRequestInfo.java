/*
 * Mutable holder for an authentication request: service, auth and event identifiers plus nested
 * details with a code, message and retry count.
 */
package com.fensatia.sdk.internal;

public final class AuthRequestInfo {
    public String serviceId;
    public String authId;
    public String eventName;
    public AuthDetails details;

    public static final class AuthDetails {
        public String code;
        public String message;
        public int retries;
    }
}
