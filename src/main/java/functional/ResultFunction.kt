/*
 * Result-typed function type joining Holder and ArityFunction, annotated with StableMarker.
 */
package functional

import app.annotations3.Holder
import app.annotations3.StableMarker
import app.reflect.ArityFunction

@StableMarker
interface ResultFunction<R : Any?> : Holder<R>, ArityFunction<R>
