/*
 * Resolves a property name to a string value, or to null.
 */
package util.lookup

interface PropertyResolver {

    fun get(property: String): String?
}
