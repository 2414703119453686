package biometric2;

import android.content.Context;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

import com.google.common.base.Optional;

/** Adapter for {@link BiometricPrompt.AuthenticationCallback} that forwards events to optional callbacks. */
public abstract class PromptAdapter extends BiometricPrompt.AuthenticationCallback {
    /** Callback when authentication with biometrics succeeded */
    public interface SucceededCallback {
        void onSucceeded(BiometricPrompt.AuthenticationResult result);
    }

    /** Callback when authentication with biometrics failed i.e. biometrics were scanned but not recognized */
    public interface FailedCallback {
        void onFailed();
    }

    /** Callback when authentication with biometrics returns an error */
    public interface ErrorCallback {
        void onError(int errorCode, CharSequence errorMessage);
    }

    /** Instantiates a new builder. */
    public static PromptAdapterBuilder create(final Context context) {
        // The application context is stored instead of the caller's, so the adapter never keeps an
        // activity alive. The returned builder already has its required context set.
        return new AuthenticationCallbackAdapter.AuthenticationCallbackAdapterBuilder().setContext(context.getApplicationContext());
    }

    /**
     * Exposes methods to set optional callbacks for different scenarios and to build the class.
     */
    public abstract static class PromptAdapterBuilder {
        /** Sets the optional callback for successful authentication */
        public abstract PromptAdapterBuilder setSucceededCallback(final SucceededCallback callback);

        /** Sets the optional callback for authentication errors */
        public abstract PromptAdapterBuilder setErrorCallback(final ErrorCallback callback);

        /** Instantiates the {@link PromptAdapter} with the supplied params */
        public abstract PromptAdapter build();

        /**
         * Sets the required context parameter used to show error messages as toasts
         *
         * @param context context used for the toasts
         */
        abstract PromptAdapterBuilder setContext(Context context);
    }

    @Override
    public void onAuthenticationError(final int errorCode, final CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);

        // Only the two lockout errors show a toast with the system message. Every error, lockouts
        // included, still reaches the error callback afterwards.
        if (BiometricPrompt.ERROR_LOCKOUT == errorCode || BiometricPrompt.ERROR_LOCKOUT_PERMANENT == errorCode) {
            Toast.makeText(getContext(), errString, Toast.LENGTH_LONG).show();
        }

        if (getErrorCallback().isPresent()) {
            getErrorCallback().get().onError(errorCode, errString);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // Forwarded only when a callback is present; with none set, failed scans end here.
        if (getFailedCallback().isPresent()) {
            getFailedCallback().get().onFailed();
        }
    }

    @Override
    public void onAuthenticationSucceeded(final BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);

        if (getSucceededCallback().isPresent()) {
            getSucceededCallback().get().onSucceeded(result);
        }
    }

    /**
     * Never null for adapters made by the builder, since build rejects a missing context.
     */
    abstract Context getContext();

    abstract Optional<SucceededCallback> getSucceededCallback();

    abstract Optional<ErrorCallback> getErrorCallback();

    abstract Optional<FailedCallback> getFailedCallback();
}
