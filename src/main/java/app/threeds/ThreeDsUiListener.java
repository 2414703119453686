/*
 * Marker interface that extends EventSource.Listener without adding any methods.
 */
package app.threeds;

import observer2.EventSource;

public interface ThreeDsUiListener extends EventSource.Listener {}
