/*
 * Generic interface over ITEM; it declares no methods of its own.
 */
package app.collect;

public interface ItemHandler<ITEM> {
}
