/*
 * Maps the identity state enum to and from its stored name, using the exact upper-case names
 * ACTIVE, LOCKED and DELETED.
 */
package app.identity;

import app.errors2.ControlledException;
import app.errors2.CoreError;
import identity.Identity;

abstract class IdentityStateMapper {

    static String stateToString(Identity.IdentityState state) {
        switch (state) {
            case ACTIVE:
                return "ACTIVE";
            case LOCKED:
                return "LOCKED";
            case DELETED:
                return "DELETED";
            default:
                // Reached only for an enum constant outside the three handled, because a null
                // state fails earlier, since switching on null throws NullPointerException.
                throw new IllegalStateException(String.format("Invalid identity state: %s.", state));
        }
    }

    static Identity.IdentityState stateFromString(String value) throws ControlledException {
        switch (value) {
            case "ACTIVE":
                return Identity.IdentityState.ACTIVE;
            case "LOCKED":
                return Identity.IdentityState.LOCKED;
            case "DELETED":
                return Identity.IdentityState.DELETED;
            default:
                // Matching is case-sensitive, so "active" lands here as a storage error, while a
                // null value throws NullPointerException at the switch instead.
                throw ControlledException.builder(CoreError.storageError())
                        .setFormattedMessage("Unable to map state: {}.", value)
                        .build();
        }
    }

}
