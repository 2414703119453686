/*
 * Generic interface with ITEMS and ITEM type parameters that declares no members.
 */
package app.collect;

public interface ItemsSource<ITEMS, ITEM> {
}
