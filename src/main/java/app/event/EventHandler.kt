/*
 * Pairs a filter predicate with a suspending handle, so handling may suspend.
 */
package app.event

/**
 * Handles the events its [predicate] accepts, once registered with an [EventController].
 */
abstract class EventHandler(val predicate: (Event) -> Boolean) {
    abstract suspend fun handle(event: Event)
}
