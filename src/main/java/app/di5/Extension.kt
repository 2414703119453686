/*
 * Public interface that only inherits ExtensionBase and adds no members of its own.
 */
package app.di5

public interface Extension : ExtensionBase
