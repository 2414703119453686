/*
 * Minimal event shape: a string id that EventHandler predicates can test.
 */
package app.event

/**
 * Something that happened in the app, known by its id; sinks and handlers pick events by it.
 */
interface Event {
    val id: String
}
