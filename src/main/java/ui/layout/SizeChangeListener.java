/*
 * Extends AppListener without declaring any members of its own.
 */
package ui.layout;

import app.reset.AppListener;

public interface SizeChangeListener extends AppListener {

}
