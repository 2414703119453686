package app.config;

/**
 * Equality and hash depend only on restartOnCancel, so two configs with the same flag are equal.
 */
abstract class BaseConfig extends CardScanFragment.Config {

    private final boolean restartOnCancel;

    BaseConfig(boolean restartOnCancel) {
        this.restartOnCancel = restartOnCancel;
    }

    @Override
    public boolean equals(Object o) {
        boolean shouldRetAppOnCancel = true;
        if (o == this) {
            return shouldRetAppOnCancel;
        }
        // Any Config subtype can be equal to this one, as long as shouldRestartOnCancel matches.
        if (o instanceof CardScanFragment.Config) {
            CardScanFragment.Config that = (CardScanFragment.Config) o;
            return (this.restartOnCancel == that.shouldRestartAppOnCancel());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The flag is mixed with the same 1231/1237 values Boolean.hashCode uses.
        int h = 1000003;
        h ^= this.restartOnCancel ? 1231 : 1237;
        return h;
    }

    @Override
    public boolean shouldRestartAppOnCancel() {
        return restartOnCancel;
    }

    @Override
    public String toString() {
        return "Config{"
                + "shouldRestartAppOnCancel=" + restartOnCancel
                + "}";
    }
}
