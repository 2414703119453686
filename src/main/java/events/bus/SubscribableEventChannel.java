/*
 * Extension of EventChannel that declares no additional members.
 */
package events.bus;

public interface SubscribableEventChannel extends EventChannel {

}
