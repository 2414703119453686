/*
 * Its empty target list means it cannot be applied to any code element; it just scopes the State
 * enum.
 */
package metadata

@Target()
@Retention(AnnotationRetention.BINARY)
annotation class Inheritance {
    enum class State { ENABLED, DISABLED, INHERITED }
}
