/*
 * Two-argument callable whose invoke accepts and returns untyped Any? values.
 */
package functional

import app.annotations3.Holder

interface Function2<P1, P2, R> : Holder<R> {
    operator fun invoke(target: Any?, p2: Any?): Any?
}
