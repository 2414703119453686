/*
 * Concrete PromptAdapter that stores a context and three optional callbacks. Instances are built
 * only through the nested builder, which PromptAdapter.create starts with the application context.
 * The builder requires a context, defaults every callback to absent and wraps each supplied
 * callback in Optional. Equality, hashing and the string form cover all four stored values.
 */
package biometric2;

import android.content.Context;

import com.google.common.base.Optional;

/**
 * Value implementation of {@link PromptAdapter} holding the optional callbacks and the context.
 */
final class AuthenticationCallbackAdapter extends PromptAdapter {
    /** Optional event callback for successful authentication */
    private final Optional<SucceededCallback> succeededCallback;

    /** Optional event callback for authentication errors */
    private final Optional<ErrorCallback> errorCallback;

    /** Optional event callback for failed authentication */
    private final Optional<FailedCallback> failedCallback;

    /** Context used to show the toasts */
    private final Context context;

    /**
     * Private, so instances come only from the builder, which never passes null for any argument.
     */
    private AuthenticationCallbackAdapter(Optional<SucceededCallback> succeededCallback,
            Optional<ErrorCallback> errorCallback, Optional<FailedCallback> failedCallback, Context context) {
        this.succeededCallback = succeededCallback;
        this.errorCallback = errorCallback;
        this.failedCallback = failedCallback;
        this.context = context;
    }

    @Override
    Context getContext() {
        return context;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any field is compared.
        if (o == this) {
            return true;
        }
        // Accepts any PromptAdapter and compares through its getters, so another subclass with
        // equal values counts as equal.
        if (o instanceof PromptAdapter) {
            PromptAdapter that = (PromptAdapter) o;
            return succeededCallback.equals(that.getSucceededCallback())
                    && errorCallback.equals(that.getErrorCallback())
                    && failedCallback.equals(that.getFailedCallback())
                    && context.equals(that.getContext());
        }
        return false;
    }

    @Override
    Optional<ErrorCallback> getErrorCallback() {
        return errorCallback;
    }

    @Override
    Optional<FailedCallback> getFailedCallback() {
        return failedCallback;
    }

    @Override
    Optional<SucceededCallback> getSucceededCallback() {
        return succeededCallback;
    }

    @Override
    public int hashCode() {
        // Seeds with 1000003 and alternates xor and multiply for each field, in the same order
        // equals checks them, so equal adapters hash alike. Int overflow simply wraps.
        int h = 1000003;
        h ^= succeededCallback.hashCode();
        h *= 1000003;
        h ^= errorCallback.hashCode();
        h *= 1000003;
        h ^= failedCallback.hashCode();
        h *= 1000003;
        h ^= context.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Includes every stored field, with each Optional printed in its own form.
        return "AuthenticationCallbackAdapter{onAuthenticationSucceededCallback=" + succeededCallback
                + ", onAuthenticationErrorCallback=" + errorCallback + ", onAuthenticationFailedCallback="
                + failedCallback + ", context=" + context + "}";
    }

    /**
     * Collects values for build; the callbacks start absent and the context starts null.
     */
    static final class AuthenticationCallbackAdapterBuilder extends PromptAdapterBuilder {
        private Context context;
        private Optional<SucceededCallback> succeededCallback = Optional.absent();
        private Optional<ErrorCallback> errorCallback = Optional.absent();
        private Optional<FailedCallback> failedCallback = Optional.absent();

        /** {@inheritDoc} */
        @Override
        public PromptAdapter build() {
            Context context = this.context;
            // A builder whose setContext was never called fails here instead of producing an
            // adapter without a context.
            if (context == null) {
                throw new IllegalStateException("Missing required properties:" + " context");
            }
            return new AuthenticationCallbackAdapter(succeededCallback, errorCallback, failedCallback, context);
        }

        /** {@inheritDoc} */
        @Override
        PromptAdapterBuilder setContext(Context context) {
            // Rejects null at once, so a null context fails at the setter rather than at build.
            if (context == null) {
                throw new NullPointerException("Null context");
            }
            this.context = context;
            return this;
        }

        /** {@inheritDoc} */
        @Override
        public PromptAdapterBuilder setErrorCallback(final ErrorCallback callback) {
            // Optional.of throws NullPointerException for a null callback; a second call replaces
            // the first callback.
            errorCallback = Optional.of(callback);
            return this;
        }

        /** {@inheritDoc} */
        @Override
        public PromptAdapterBuilder setSucceededCallback(final SucceededCallback callback) {
            succeededCallback = Optional.of(callback);
            return this;
        }
    }
}
