/*
 * Extends Holder of R with one read-only integer arity property.
 */
package app.reflect

import app.annotations3.Holder

interface ArityFunction<R> : Holder<R> {
    val arity: Int
}
