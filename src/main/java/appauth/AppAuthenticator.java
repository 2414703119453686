/*
 * Asks the platform on each call whether a method is supported. It reads enablement from the one
 * method stored in the repository, so at most one method reports enabled.
 */
package appauth;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.biometric.BiometricManager;

/**
 * The app authentication's {@link Authenticator}: a method can be used while the device offers it
 * (strong biometrics enrolled, a secure lockscreen), and one method at a time is switched on.
 */
public final class AppAuthenticator implements Authenticator {

    private final Context context;
    private final AuthenticationRepository repository;

    public AppAuthenticator(Context context, AuthenticationRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    @Override
    public boolean isSupported(AppAuthentication.Method method) {
        if (method == AppAuthentication.Method.BIOMETRICS) {
            return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    == BiometricManager.BIOMETRIC_SUCCESS;
        }
        // Every method other than BIOMETRICS, which is LOCKSCREEN, counts as supported when a PIN,
        // pattern or password secures the device.
        return context.getSystemService(KeyguardManager.class).isDeviceSecure();
    }

    @Override
    public boolean isEnabled(AppAuthentication.Method method) {
        // When nothing is stored the repository gives null, so every method reports disabled.
        return method == repository.getMethod();
    }
}
