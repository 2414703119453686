package com.fensatia.sdk.internal;

import java.util.concurrent.Executor;

/**
 * Produces an OTP value and reports it to a callback.
 */
public final class OtpProvider implements app.auth.sdk.OtpSource {

    //Generates the OTP and the result that is stored afterwards
    private final TokenGenerator decoder;
    //The request for which the OTP is generated
    private final app.auth.sdk.ClientConfig request;
    //The callback to receive the OTP result
    private final app.auth.sdk.PinSource callback;
    //The executor that runs the callback
    private final Executor executor;
    //The key store
    private final KeyStore2 keyStore;
    //The data the OTP is generated from
    private final byte[] encryptedData;

    /**
     * Looks up the stored key for the request id once, here, so every OTP from this instance
     * starts from that key.
     */
    public OtpProvider(app.auth.sdk.ClientConfig request, app.auth.sdk.PinSource callback,
                       Executor executor, KeyStore2 keyStore, byte[] encryptedData) {
        this.request = request;
        this.callback = callback;
        this.executor = executor;
        this.keyStore = keyStore;
        this.encryptedData = encryptedData;
        this.decoder = new TokenGenerator(new SessionKey(keyStore.fetch(request.getServiceId())));
    }

    @Override
    public final String getValue() {
        return fetchOtp();
    }

    @Override
    public final boolean isPinRequired() {
        return decoder.isEnabled();
    }

    @Override
    public final String getValue(String pin) {
        String otp = "";
        try {
            otp = decoder.generateForText(pin);
            keyStore.save(request.getServiceId(), decoder.buildResult());
        } catch (Exception e) {
        }
        return otp;
    }

    @Override
    public final int getTimeStep() {
        return decoder.getPeriod();
    }

    /**
     * The callback runs on the executor, not the calling thread. It receives this provider, so the
     * OTP is produced only when the callback calls getValue.
     */
    final void dispatchOtp() {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                callback.onSuccess(request, OtpProvider.this);
                // Logged only after onSuccess returns without throwing.
                Logger2.logDebug("getOtp", "onSuccess");
            }
        });
    }


    private String fetchOtp() {
        // Stays empty if generation throws. If only the save fails, the generated OTP is still
        // returned but the new state is not kept.
        String otp = "";
        try {
            otp = decoder.generateForBytes(encryptedData);
            DateQuery rsSsk = decoder.buildResult();
            keyStore.save(request.getServiceId(), rsSsk);
        } catch (Exception e) {
            //Return whatever was produced before the failure.
        }
        return otp;
    }
}
