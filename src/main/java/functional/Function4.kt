/*
 * Four-argument callable; invoke uses Any?, so P1 to P4 and R go unenforced.
 */
package functional

import app.annotations3.Holder

interface Function4<P1, P2, P3, P4, R> : Holder<R> {
    operator fun invoke(target: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
}
