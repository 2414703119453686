/*
 * Empty marker interface, implemented by ListenerAdapter.
 */
package app.identifier;

public interface IdentifierListener
{
}
