/*
 * Marker interface declaring no methods, generic over a ResponseType parameter.
 */
package app.handlers;

public interface Handler2<ResponseType> {
}
