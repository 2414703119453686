package app.mvp;

/**
 * Contract for presenters bound to one view of type V between create and destroy.
 */
public interface Presenter<V> {
  /**
   * Invoked when the view is attached.
   *
   * @param view the presented view
   */
  void create(V view);


  /**
   * Invoked when the view is detached.
   */
  void destroy();
}
