/*
 * Keeps a build constant in a class that can't be instantiated, so it is read only through the
 * static field.
 */
package build;

/**
 * Facts fixed when the app is built, which AppInitializer puts in the AppBundle.
 */
public final class BuildInfo {
    /**
     * The build time in milliseconds since the epoch: the day the version code 2024030601 names
     * (2024-03-06, 00:00 UTC).
     */
    public static final long TIMESTAMP = 1709683200000L;

    private BuildInfo() {}
}
