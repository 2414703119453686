/*
 * Three-argument callable; invoke uses Any?, so P1 to P3 and R go unenforced.
 */
package functional

import app.annotations3.Holder

interface Function3<P1, P2, P3, R> : Holder<R> {
    operator fun invoke(target: Any?, p2: Any?, p3: Any?): Any?
}
