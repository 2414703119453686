/*
 * Immutable TopMessageConfig implementation whose equals, hashCode and toString all depend only on
 * its single duration.
 */
package app.message.config;

final class TopMessageConfigImpl extends TopMessageConfig {
    private final int defaultDurationInSeconds;

    TopMessageConfigImpl(int defaultDurationInSeconds) {
        this.defaultDurationInSeconds = defaultDurationInSeconds;
    }

    @Override
    public int getDefaultDurationInSeconds() {
        return defaultDurationInSeconds;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Any TopMessageConfig counts as equal when its getter returns the same duration.
        if (o instanceof TopMessageConfig) {
            final TopMessageConfig that = (TopMessageConfig) o;
            return (defaultDurationInSeconds == that.getDefaultDurationInSeconds());
        }

        return false;
    }

    @Override
    public int hashCode() {
        final int mask = 1000003;
        // Equal durations give equal hashes; a duration of 5 yields 1000003 ^ 5 = 1000006.
        return mask ^ defaultDurationInSeconds;
    }

    @Override
    public String toString() {
        return "TopMessageConfig{defaultDurationInSeconds=" + defaultDurationInSeconds + "}";
    }
}
