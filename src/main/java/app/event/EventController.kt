/*
 * Single registration call that hands an EventHandler to the controller.
 */
package app.event

/**
 * Takes the handlers that events tracked in the app are handed to.
 */
interface EventController {
    fun register(handler: EventHandler)
}
