/*
 * Adapts a cached TokenGenerator, keyed by the session's base URL, to OtpSource. The generator is
 * loaded at construction and reloaded on each code request, after which its updated state is saved
 * back under the same key and the reference used by isAvailable and getTimeStep is refreshed.
 */
package com.fensatia.sdk.internal;

import java.util.concurrent.atomic.AtomicReference;

final class OtpPinProvider implements app.auth.sdk.OtpSource {

    private final app.auth.sdk.PinSource pinSource;
    private final SessionManager session;
    private final String sessionId;
    private final ExtendedRequest store;
    private final KeyStore2 cache;
    private final AtomicReference otpRef;

    OtpPinProvider(SessionManager session, app.auth.sdk.PinSource pinSource, ExtendedRequest store, KeyStore2 cache) {
        this.pinSource = pinSource;
        this.session = session;
        this.sessionId = session.getBaseUrl();
        this.store = store;
        this.cache = cache;
        this.otpRef = new AtomicReference(cache.load(this.sessionId));
    }

    /**
     * Any failure while loading, generating or saving is swallowed and yields "", so an error
     * looks like an empty code to the caller.
     */
    private String computeOtp(String input) {
        String result = "";
        try {
            TokenGenerator generator = this.cache.load(this.sessionId);
            this.otpRef.set(generator);
            result = generator.generateForText(input);
            this.cache.save(this.sessionId, generator.buildResult());
        } catch (Exception ex) {
        }
        return result;
    }

    public final boolean isAvailable() {
        TokenGenerator otpValue = (TokenGenerator) this.otpRef.get();
        return (otpValue == null) ? false : otpValue.isEnabled();
    }

    @Override
    public final boolean isPinRequired() {
        return isAvailable();
    }

    @Override
    public final String getValue(String pin) {
        return computeOtp(pin);
    }

    /**
     * Returns -1 when no generator has been loaded.
     */
    @Override
    public final int getTimeStep() {
        TokenGenerator generator = (TokenGenerator) this.otpRef.get();
        return generator == null ? -1 : generator.getPeriod();
    }

    /**
     * When the generator needs a PIN this logs and returns "" instead of generating with a null
     * input.
     */
    @Override
    public final String getValue() {
        if (isAvailable()) {
            Logger2.logMessage(6, "OTP PIN required");
            return "";
        }
        return computeOtp(null);
    }
}
