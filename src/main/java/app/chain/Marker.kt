/*
 * Declares an empty interface carrying the StableMarker annotation, with no members.
 */
package app.chain

import app.annotations3.StableMarker

@StableMarker
interface Marker
