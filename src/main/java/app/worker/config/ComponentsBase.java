/*
 * Empty abstract base class with no members or behaviour of its own.
 */
package app.worker.config;

public abstract class ComponentsBase {}
