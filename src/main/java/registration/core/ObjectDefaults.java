/*
 * Null-coalescing helper that returns obj if it is non-null and otherwise defaultObj, throwing
 * NullPointerException if both are null.
 */
package registration.core;

import java.util.Objects;

public abstract class ObjectDefaults {

    public static Object firstNonNull(Object obj, Object defaultObj) {
        return (obj != null) ? obj : Objects.requireNonNull(defaultObj, "defaultObj");
    }
}
