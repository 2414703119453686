/*
 * Abstract class with no members, so it gives its subclasses nothing.
 */
package device2;

public abstract class MonitorBase {
}
