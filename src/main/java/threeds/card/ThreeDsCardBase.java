/*
 * Declares an empty abstract class in the card package, with no members.
 */
package threeds.card;

public abstract class ThreeDsCardBase {
}
