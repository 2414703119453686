package analytics.heartbeat;

import app.annotations3.RuntimeVersion;

public abstract class VersionUtils {

    /**
     * Returns null rather than throwing when the runtime class cannot be loaded.
     */
    public static String getVersion() {
        try {
            return RuntimeVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            // the runtime library is not on the classpath
            return null;
        }
    }
}
