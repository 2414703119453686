package app.auth.sdk;

import callbacks.Challenge;
import callbacks.OfflineAnswerCallback;
import callbacks.SdkCallback;
import events.AuthListener;
import events.FingerprintListener;
import events.NotifyListener;
import events.RegisterListener;
import biometrics.Biometrics;
import notifications.Notifier;

/**
 * Entry point of the authentication client; the listener methods return the client so calls can be
 * chained.
 */
public interface AuthClient {

    boolean isActive();

    void stop();

    void processOfflineAuthAnswer(AuthRequest authRequest, OfflineAnswerCallback callback);

    AuthClient addRegisterListener(RegisterListener listener);

    ClientConfig getService(String serviceName);

    AuthClient setFingerprintListener(FingerprintListener listener);

    Notifier getNotifier();

    void addEventListener(SdkCallback callback);

    Biometrics getBiometrics();

    void sendAuthAnswer(AuthRequest authRequest, Challenge callback);

    AuthClient removeRegisterListener(RegisterListener listener);

    AuthClient addNotifyListener(NotifyListener listener);

    AuthClient addAuthListener(AuthListener listener);

    AuthClient removeFingerprintListener(FingerprintListener listener);
}
