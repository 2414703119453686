/*
 * A marker type that adds no members to TypedInterface of Object.
 */
package app.splitinstall;

public interface SplitInstallInfoSource extends common.TypedInterface<Object> {
}
