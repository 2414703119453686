/*
 * Declares an abstract class with no members, usable only through subclasses.
 */
package app.support;

public abstract class EmptyHolder {
}
