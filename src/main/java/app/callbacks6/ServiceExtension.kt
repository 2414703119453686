/*
 * Declares a contract whose only member is a no-argument run action that returns nothing.
 */
package app.callbacks6

interface ServiceExtension {

    fun run()

}
