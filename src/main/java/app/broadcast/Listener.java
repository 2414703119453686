/*
 * Callback that receives each state value a registry broadcasts.
 */
package app.broadcast;

public interface Listener<StateT> {
  void onStateUpdate(StateT state);
}
