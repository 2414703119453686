/*
 * A single query, the API level, which AndroidPlatformInfo reads from Build.
 */
package platform;

/**
 * Facts about the platform the app runs on.
 */
public interface PlatformInfo {
    int getSdkVersion();
}
