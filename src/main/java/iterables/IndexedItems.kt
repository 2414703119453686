/*
 * Item source that can also return a sub-source for a given index.
 */
package iterables

interface IndexedItems<T> : ItemSource<T> {
    fun itemsAt(index: Int): ItemSource<T>
}
