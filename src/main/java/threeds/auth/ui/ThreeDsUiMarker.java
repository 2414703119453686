/*
 * Declares an empty abstract class with no members in this package.
 */
package threeds.auth.ui;

public abstract class ThreeDsUiMarker {
}
