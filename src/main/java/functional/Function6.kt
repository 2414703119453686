/*
 * Six-argument callable; invoke uses Any?, so P1 to P6 and R go unenforced.
 */
package functional

import app.annotations3.Holder

interface Function6<P1, P2, P3, P4, P5, P6, R> : Holder<R> {
    operator fun invoke(target: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any?
}
