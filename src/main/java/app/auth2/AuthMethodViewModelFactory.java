/*
 * Turns a RegistrationService.AuthMethod into an AuthMethodModel. AuthTypes supplies the stored
 * name, while two switches pick the localized title and explanation from Android string resources
 * through the held Context. Each switch covers the four known methods and throws
 * IllegalArgumentException for any other value.
 */
package app.auth2;

import android.content.Context;

import com.google.common.base.Optional;
import com.albedor.tpmw.threeds.registration.app.R;

import auth.registration.RegistrationService;

/**
 * Creates authentication method view models.
 */
public class AuthMethodViewModelFactory {

    /**
     * Used only for string resource lookups; the factory holds no other state.
     */
    private final Context context;

    public AuthMethodViewModelFactory(Context context) {
        this.context = context;
    }

    private Optional explanationFor(RegistrationService.AuthMethod authMethod) {
        // A null method makes the enum switch throw NullPointerException before the
        // IllegalArgumentException is reached.
        switch (authMethod) {
            case BIOMETRIC_AND_PIN:
                // Every known method gets an explanation, so the Optional built here is never
                // absent even though the model allows it.
                return Optional.of(context.getString(R.string.threeDSRegistration_authSelectionExplanation_biometricAndPin));
            case BIOMETRIC:
                return Optional.of(context.getString(R.string.threeDSRegistration_authSelectionExplanation_biometric));
            case PIN:
                return Optional.of(context.getString(R.string.threeDSRegistration_authSelectionExplanation_pin));
            case NONE:
                return Optional.of(context.getString(R.string.threeDSRegistration_authSelectionExplanation_none));
        }
        throw new IllegalArgumentException(String.format("Unsupported type: '%s'", authMethod));
    }

    private String nameFor(RegistrationService.AuthMethod authMethod) {
        switch (authMethod) {
            case BIOMETRIC_AND_PIN:
                return context.getString(R.string.threeDSRegistration_authSelection_biometricAndPin);
            case BIOMETRIC:
                return context.getString(R.string.threeDSRegistration_authSelection_biometric);
            case PIN:
                return context.getString(R.string.threeDSRegistration_authSelection_pin);
            case NONE:
                return context.getString(R.string.threeDSRegistration_authSelection_none);
        }
        throw new IllegalArgumentException(String.format("Unsupported type: '%s'", authMethod));
    }

    /**
     * The auth method is stored by its AuthTypes name, so submitMethod can parse it back.
     */
    public AuthMethodModel viewModelFor(RegistrationService.AuthMethod authMethod) {
        // Each of the three lookups throws for an unsupported method, so whenever build() is
        // reached both required fields have been set and it cannot fail on missing properties.
        return AuthMethodModel.builder()
                .setAuthMethod(AuthTypes.toName(authMethod))
                .setName(nameFor(authMethod))
                .setExplanation(explanationFor(authMethod))
                .build();
    }

}
