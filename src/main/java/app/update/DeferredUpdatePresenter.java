/*
 * Task that reports completion as soon as it is created; its execute method marks the tutorial
 * store as shown.
 */
package app.update;

import app.task2.TaskCallbacks;

import app.tutorial.TutorialStore;

public final class DeferredUpdatePresenter extends TaskCallbacks.BaseTask {

  private final TutorialStore bridge;

  DeferredUpdatePresenter(TutorialStore bridge) {
    this.bridge = bridge;
  }

  public static TaskCallbacks.BaseTask create(TutorialStore bridge) {
    return new DeferredUpdatePresenter(bridge);
  }

  @Override
  protected void onCreated() {
    super.onCreated();
    // Completion is signalled from onCreated, after the base setup and independently of execute,
    // whose only effect is setShown(true).
    execute(TaskCallbacks.Completion::onComplete);
  }

  @Override
  public void execute() {
    bridge.setShown(true);
  }
}
