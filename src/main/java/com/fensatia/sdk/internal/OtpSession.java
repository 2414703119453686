/*
 * Declares three checks: two take a string and one takes a stored resource descriptor.
 */
package com.fensatia.sdk.internal;

/**
 * Written from its implementor ExpiryChecker: the members it overrides.
 */
public interface OtpSession {
    boolean isLocked(String str);
    boolean isExpired(String str);
    boolean isAllowed(ResourceDescriptor resourceDescriptor);
}
