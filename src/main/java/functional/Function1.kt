/*
 * One-argument callable; invoke takes and returns Any?, so P1 and R go unenforced.
 */
package functional

import app.annotations3.Holder

interface Function1<P1, R> : Holder<R> {
    operator fun invoke(target: Any?): Any?
}
