/*
 * Names an AppListener type for clearable components; it adds no members.
 */
package app.contract2;

import app.reset.AppListener;

public interface ClearableComponent extends AppListener {
}
