/*
 * Marked subtype with two covariant type parameters and no members.
 */
package app.events

interface TypedPair<out P : Any, out Q : Any> : Marked
