/*
 * Declares no methods of its own; it only inherits AppListener's contract.
 */
package app.handlers;

import app.reset.AppListener;

public interface Notifier extends AppListener {
}
