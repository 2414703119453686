/*
 * Maps each of the four AuthMethod constants to a fixed string and back, so a method can be held
 * as a String in view models and parsed again when the user submits it. Each name equals its
 * constant's name, and any other value throws IllegalArgumentException.
 */
package app.auth2;

import auth.registration.RegistrationService;

/**
 * Helper class that maps between AuthMethod instances and their names.
 */
abstract class AuthTypes {

    static String toName(RegistrationService.AuthMethod method) {
        switch (method) {
            case BIOMETRIC_AND_PIN:
                return "BIOMETRIC_AND_PIN";
            case BIOMETRIC:
                return "BIOMETRIC";
            case PIN:
                return "PIN";
            case NONE:
                return "NONE";
            default:
                throw new IllegalArgumentException(String.format("Unsupported type '%s'", method));
        }
    }

    static RegistrationService.AuthMethod fromName(String method) {
        // Matching is exact and case-sensitive, e.g. "pin" throws; a null string makes the switch
        // throw NullPointerException.
        switch (method) {
            case "BIOMETRIC_AND_PIN":
                return RegistrationService.AuthMethod.BIOMETRIC_AND_PIN;
            case "BIOMETRIC":
                return RegistrationService.AuthMethod.BIOMETRIC;
            case "PIN":
                return RegistrationService.AuthMethod.PIN;
            case "NONE":
                return RegistrationService.AuthMethod.NONE;
            default:
                throw new IllegalArgumentException(String.format("Unsupported type '%s'", method));
        }
    }

}
