/*
 * A Subject that emits ScreenEvent values, where ScreenEvent is an empty marker interface.
 */
package app.contract2;

import observer.Subject;

public interface ScreenContract extends Subject<ScreenContract.ScreenEvent> {

  interface ScreenEvent { }

}
