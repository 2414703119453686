/*
 * Declares the authentication client's public surface: checking and stopping activity, answering
 * online and offline auth requests, looking up a named service's configuration, and adding or
 * removing listeners. Listener methods return the client itself so registrations can be chained,
 * and separate accessors expose the notifier and biometrics helpers.
 */
package app.auth.sdk;

import app.auth.sdk.Challenge;
import app.auth.sdk.OfflineAnswerCallback;
import app.auth.sdk.SdkCallback;
import app.auth.sdk.AuthListener;
import app.auth.sdk.FingerprintListener;
import app.auth.sdk.NotifyListener;
import app.auth.sdk.RegisterListener;
import app.auth.sdk.Biometrics;
import app.auth.sdk.Notifier;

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
