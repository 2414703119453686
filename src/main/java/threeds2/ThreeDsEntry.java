/*
 * Empty abstract base class with no members.
 */
package threeds2;

public abstract class ThreeDsEntry {
}
