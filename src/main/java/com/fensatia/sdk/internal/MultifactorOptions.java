/*
 * There is no constructor and no check, so any mix of the three fields may be set, and a reader
 * must test each field for null before using that factor.
 */
package com.fensatia.sdk.internal;

/**
 * The "multifactor" options of an auth request: one holder for each factor the server offers, null
 * when it offers none. JsonMessageParser fills it and stores it as the request's source. Plain
 * public fields, written from its caller.
 */
public final class MultifactorOptions {
    public app.auth.sdk.AndroidFingerprintOptions androidFingerprint;
    public app.auth.sdk.AppMultifactorOptions appMultifactor;
    public app.auth.sdk.AppPinOptions appPin;
}
