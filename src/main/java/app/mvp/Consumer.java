/*
 * Single-method callback that receives a value, as used by presenters to act on their view.
 */
package app.mvp;

public interface Consumer<V> {
  void call(V value);
}
