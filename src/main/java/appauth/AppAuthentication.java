/*
 * Wraps the given methods in a list that keeps the caller's order, so of(LOCKSCREEN, BIOMETRICS)
 * offers the lockscreen first.
 */
package appauth;

import java.util.Arrays;
import java.util.List;

/**
 * The app authentication config (TpmwAuthApp.AppAuthConfig.getAppAuthentication): the methods that
 * may protect the app's access, in the order they are offered; written from its callers.
 */
public final class AppAuthentication {

    public enum Method {
        BIOMETRICS,
        LOCKSCREEN
    }

    private final List<Method> methods;

    private AppAuthentication(List<Method> methods) {
        this.methods = methods;
    }

    public static AppAuthentication of(Method... methods) {
        // Arrays.asList is fixed-size and backed by the varargs array; getMethods hands out that
        // same list, so add throws UnsupportedOperationException.
        return new AppAuthentication(Arrays.asList(methods));
    }

    public List<Method> getMethods() {
        return methods;
    }
}
