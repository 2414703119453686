/*
 * Zero-argument callable whose invoke returns untyped Any? rather than R.
 */
package functional

import app.annotations3.Holder

interface Function0<R> : Holder<R> {
    operator fun invoke(): Any?
}
