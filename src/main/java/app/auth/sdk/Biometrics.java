package app.auth.sdk;

import com.fensatia.sdk.internal.PushEnvelope;

/**
 * The client's push message service ({@link AuthClient#getBiometrics}, which the app calls its
 * push message service), built once per client by the engine (BiometricsFactory): the app hands
 * it each push it receives, with the reply that is told how the push was handled. Written from its
 * callers (the app's DalsalioPushListener) and its engine implementor.
 */
public interface Biometrics {
    void handle(PushEnvelope.Message message, PushEnvelope.Reply reply);
}
