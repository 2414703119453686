/*
 * Declares an empty generic interface; implementers only choose the type argument T.
 */
package app.marker

interface TypedMarker<T>
