/*
 * Declares an annotated interface whose implementers return an optional Linkable root.
 */
package app.chain

import app.annotations3.StableMarker

@StableMarker
interface Linkable {
    fun getRoot(): Linkable?
}
