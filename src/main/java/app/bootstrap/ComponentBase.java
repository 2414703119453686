/*
 * Empty abstract base class with no members.
 */
package app.bootstrap;

public abstract class ComponentBase {

}
