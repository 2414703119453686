/*
 * Enumerates the states a card's registration can be in, from not registered through the
 * registered channels to locked or inactive.
 */
package registration;

/**
 * The 3-D Secure registration state of one card, as ThreeDsRegistrationStateReader reads it from
 * the backend's state strings.
 */
public enum RegistrationState {
    NOT_REGISTERED,
    DELETED,
    REGISTERED_THIS_DEVICE,
    REGISTERED_OTHER_DEVICE,
    REGISTERED_EMAIL,
    REGISTERED_PHONE,
    LOCKED,
    INACTIVE
}
