/*
 * Marked subtype with one covariant type parameter and no members.
 */
package app.events

interface Parameterized<out Q : Any> : Marked
