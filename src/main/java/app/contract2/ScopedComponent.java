/*
 * Gives a Lifecycled component its own name; it adds no members.
 */
package app.contract2;

import app.mvp.Lifecycled;

public interface ScopedComponent extends Lifecycled {

}
