/*
 * Generic interface with two type parameters and no members of its own.
 */
package listing;

public interface ItemCollection<ITEMS, ITEM> {
}
