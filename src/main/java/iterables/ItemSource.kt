/*
 * Minimal iterable contract with nullable elements; the operator iterator enables for-in loops.
 */
package iterables

interface ItemSource<T> {
    operator fun iterator(): Iterator<T?>
}
