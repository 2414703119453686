/*
 * Builds biometric prompt settings and starts a biometric authentication bound to a Signature.
 * Results reach the supplied callback on the main thread.
 */
package biometric2;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.albedor.tpmw.core.app.presentation.R;

import java.security.Signature;
import java.util.concurrent.Executor;

import localization.Localization;

public abstract class PromptFactory {
    public static BiometricPrompt.PromptInfo.Builder createPromptInfo() {
        BiometricPrompt.PromptInfo.Builder promptInfo = new BiometricPrompt.PromptInfo.Builder();
        // The user must tap to confirm after a passive biometric, such as a face, is recognized.
        promptInfo.setConfirmationRequired(true);
        // strong biometrics only
        promptInfo.setAllowedAuthenticators(15);
        // The button label comes from the localized cancel string.
        promptInfo.setNegativeButtonText(Localization.getString(R.string.general_action_cancel));
        return promptInfo;
    }

    public static BiometricPrompt createPrompt(FragmentActivity activity, BiometricPrompt.PromptInfo promptInfo, Signature signature, BiometricPrompt.AuthenticationCallback callback) {
        // The main executor makes the callback methods run on the main thread.
        Executor executor = ContextCompat.getMainExecutor(activity.getApplicationContext());
        BiometricPrompt prompt = new BiometricPrompt(activity, executor, callback);
        // Binds the authentication to this Signature; the success result carries it back in its
        // crypto object.
        BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(signature);
        // Authentication begins immediately, and the returned prompt lets the caller cancel it.
        prompt.authenticate(promptInfo, cryptoObject);
        return prompt;
    }
}
