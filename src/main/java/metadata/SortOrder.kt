/*
 * Its empty target list means it cannot be applied anywhere; it scopes the ASC/DESC Direction
 * enum.
 */
package metadata

@Target()
@Retention(AnnotationRetention.BINARY)
annotation class SortOrder {
    enum class Direction { ASC, DESC }
}
