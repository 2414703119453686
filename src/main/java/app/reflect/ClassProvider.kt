/*
 * Adds a Java Class property on top of the kotlin.reflect.e_2 supertype.
 */
package app.reflect

internal interface ClassProvider : kotlin.reflect.e_2 {

    val javaClass: Class<*>
}
