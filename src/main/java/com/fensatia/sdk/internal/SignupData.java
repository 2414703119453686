/*
 * Plain mutable holder with two public strings, both null until a caller sets them.
 */
package com.fensatia.sdk.internal;

/**
 * What a signup request carries: the signup code and the optional credential
 * (SessionManager.signup fills it, SignupProtocol sends it). Written from its callers.
 */
public final class SignupData {
    public String signupCode;
    public String credential;
}
