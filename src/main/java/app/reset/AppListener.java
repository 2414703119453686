/*
 * Implemented by components that discard their own state during an app reset.
 */
package app.reset;

import app.errors2.ControlledException;

public interface AppListener {
    void clear() throws ControlledException;
}
