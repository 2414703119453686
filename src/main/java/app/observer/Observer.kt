/*
 * Declares an empty Observer interface that nests an empty generic Listener interface.
 */
package app.observer

interface Observer {
    interface Listener<T> {
    }
}
