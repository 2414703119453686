/*
 * Marker interface that adds nothing beyond the ExtensionPoint type it extends.
 */
package typed;

import events.ExtensionPoint;

public interface ExtendedCallback extends ExtensionPoint {

}
