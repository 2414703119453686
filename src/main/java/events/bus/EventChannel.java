/*
 * Interface that declares no members beyond those inherited from AppListener.
 */
package events.bus;

import app.reset.AppListener;

public interface EventChannel extends AppListener {
}
