/*
 * Each setter replaces what was held before, so at most one auth request and one signing request
 * are kept at a time.
 */
package com.fensatia.sdk.authapp;

import java.security.Signature;

import app.auth.sdk.AuthRequest;
import app.auth.sdk.FingerprintInfo;

/**
 * What the app keeps between the SDK's events and the screens that answer them: the pending auth
 * request and a signing request that arrived while no screen was listening.
 */
public class AuthSession {

    private AuthRequest authRequest;
    private String signingText;
    private Signature signature;
    private FingerprintInfo signingCallback;

    public AuthRequest getAuthRequest() {
        return authRequest;
    }

    /**
     * Null is accepted and means no request is pending, the same state clear leaves.
     */
    public void setAuthRequest(AuthRequest authRequest) {
        this.authRequest = authRequest;
    }

    /** Keeps a transaction to sign until a screen asks for it. */
    public void setSigningRequest(String text, Signature signature, FingerprintInfo callback) {
        this.signingText = text;
        this.signature = signature;
        this.signingCallback = callback;
    }

    /** Forgets the pending request and any signing request. */
    public void clear() {
        // Resets every field, so after clear the object reads as a new one; PinPromptFragment
        // calls it before sending an online answer.
        authRequest = null;
        signingText = null;
        signature = null;
        signingCallback = null;
    }
}
