/*
 * Declares an internal marker refining kotlin.reflect.p_2 without adding any members.
 */
package app.reflect

import app.annotations3.StableMarker

@StableMarker
internal interface TypeMarker : kotlin.reflect.p_2
