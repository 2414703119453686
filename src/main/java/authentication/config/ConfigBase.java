/*
 * Holds one value-style config flag: whether the app restarts when signing is canceled. Equality
 * checks this flag against any ConfigFactory through its interface method, so two different
 * subclasses with the same flag are equal.
 */
package authentication.config;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

abstract class ConfigBase extends DocumentSigningFragment.ConfigFactory {

    private final boolean shouldRestartAppOnCancel;

    ConfigBase(boolean shouldRestartAppOnCancel) {
        this.shouldRestartAppOnCancel = shouldRestartAppOnCancel;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DocumentSigningFragment.ConfigFactory) {
            AuthFragment.AuthConfig that = (DocumentSigningFragment.ConfigFactory) o;
            return (this.shouldRestartAppOnCancel == that.shouldRestartAppOnCancel());
        }
        return false;
    }

    /**
     * The hash depends only on the flag, which keeps it consistent with equals: it is 1000003 XOR
     * 1231 when the flag is true, and XOR 1237 when it is false.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (shouldRestartAppOnCancel) ? 1231 : 1237;
        return h$;
    }

    @Override
    public boolean shouldRestartAppOnCancel() {
        return shouldRestartAppOnCancel;
    }

    @Override
    public String toString() {
        return "Config{"
                + "shouldRestartAppOnCancel=" + shouldRestartAppOnCancel
                + "}";
    }
}
