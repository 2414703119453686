/*
 * Stores a coroutine context as a left-leaning chain: each node holds one element plus a left
 * context that is another node or a single element. Lookup, removal and folding walk this chain
 * node by node. Folding visits elements leftmost first. Equality ignores order by comparing size,
 * then membership.
 */
package app.coroutine

import java.io.Serializable

/**
 * A context made of a left context and one element.
 */
internal class CombinedContext(private val left: CoroutineContext,
                               private val element: CoroutineContext.CoroutineContextElement) : CoroutineContext, Serializable {

    /**
     * Checks whether context contains given element.
     */
    private fun containsElement(element: CoroutineContext.CoroutineContextElement): Boolean {
        // Matches only if the element found under its key is equal to it, not merely if the key is
        // present.
        return get(key = element.key) == element
    }

    /**
     * Checks whether context contains all elements from the given [context].
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!containsElement(element = cur.element)) return false
            val next = cur.left

            if (next is CombinedContext) {
                cur = next
            } else {
                // The innermost left is cast to a single element, so a chain whose end is not an
                // element would throw here.
                return containsElement(element = next as CoroutineContext.CoroutineContextElement)
            }
        }
    }

    /**
     * Returns size of the context.
     */
    private fun getSize(): Int {
        var cur = this
        // Starts at 2 because the innermost node contributes its element and its left element.
        // Three nested nodes therefore hold 4 elements.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun <E : CoroutineContext.CoroutineContextElement> get(key: CoroutineContext.CoroutineContextKey<E>): E? {
        var cur = this
        while (true) {
            // Checks this node's element before descending, so the rightmost match wins.
            cur.element[key]?.let { return it }
            val next = cur.left

            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Compares two contexts.
     */
    override fun equals(other: Any?): Boolean {
        // Matching sizes are needed because containsAll only proves every element of this is in
        // other. Together they give set equality regardless of order.
        return this === other || other is CombinedContext && other.getSize() == getSize() && other.containsAll(context = this)
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun minusKey(key: CoroutineContext.CoroutineContextKey<*>): CoroutineContext {
        // Keys appear once per chain, so a match here means the left side needs no search.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key = key)
        return when {
            // Returns the same instance when nothing was removed, avoiding a new node.
            newLeft === left -> this
            // Collapses a node whose left became empty into its bare element.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(left = newLeft, element = element)
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.CoroutineContextElement) -> R): R {
        // Folds the left side first, so elements are passed to operation leftmost first.
        return operation(left.fold(initial = initial, operation = operation), element)
    }

    override fun toString(): String {
        // For elements A then B the accumulator goes "" to "A" to "A, B", printed as "[A, B]".
        return "[" + fold(initial = "", operation = { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" }) + "]"
    }
}
