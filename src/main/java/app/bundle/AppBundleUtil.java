/*
 * Abstract class that declares no members and cannot be instantiated.
 */
package app.bundle;

public abstract class AppBundleUtil {
}
