/*
 * Presenter base that enforces a one-way lifecycle: create once, then destroy once, holding the
 * view only between the two. Subclasses reach the view through execute and hook in through
 * onCreated and onDestroyed.
 */
package app.mvp;

public abstract class BasePresenter<V> implements Presenter<V> {

  private boolean created = false;
  private boolean destroyed = false;

  private ValueHolder viewHolder = ValueHolder.empty();


  protected void onCreated() {
  }


  protected void onDestroyed() {
  }


  @Override
  public final void create(V view) {
    if (created) {
      throw new IllegalStateException("Presenter has been created already.");
    }
    if (destroyed) {
      throw new IllegalStateException("Presenter has been destroyed already.");
    }

    created = true;
    this.viewHolder = ValueHolder.of(view);
    onCreated();
  }


  @Override
  public final void destroy() {
    if (!created) {
      throw new IllegalStateException("Presenter has not been created yet.");
    }
    if (destroyed) {
      throw new IllegalStateException("Presenter has been destroyed already.");
    }

    // onDestroyed runs while the view is still held, so subclasses can still use execute there.
    onDestroyed();
    this.viewHolder = ValueHolder.empty();
    this.destroyed = true;
  }


  /**
   * Throws before create; after destroy the holder is empty, so the call quietly does nothing.
   */
  protected final void execute(Consumer<V> executable) {
    if (!created) {
      throw new IllegalStateException("Presenter hasn't been created yet.");
    }
    this.viewHolder.ifPresent(executable);
  }
}
