/*
 * Renames AppListener for this package without adding any members.
 */
package app.events2;

import app.reset.AppListener;

public interface AppEvents extends AppListener {
}
