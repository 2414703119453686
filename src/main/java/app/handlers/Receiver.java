/*
 * Marker interface that declares no methods of its own.
 */
package app.handlers;

public interface Receiver {
}
