package app.events

import zs.f_2
import zt.p1_2

/**
 * Base contract for a handler.
 */
@p1_2
interface Handler2<in R : Any> {

    /**
     * Decides whether this handler applies to the given event and its outcome, which may be null.
     */
    fun matches(event: Any, outcome: Any?): Boolean

    fun accept(typed: Any?)

    val context: f_2
}
