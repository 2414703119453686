/*
 * Empty interface nesting an equally empty Listener interface; neither declares methods.
 */
package callbacks3;

public interface Callbacks {

  interface Listener {
  }

}
