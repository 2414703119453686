package app.launch;

import android.content.Context;

import app.core.TpmwCoreApp;
import app.launch2.TutorialCheckStep;
import app.launcher.LauncherConfig;
import app.task2.TaskCallbacks;
import app.update.DeferredUpdatePresenter;
import tutorial.TutorialConfig;

/** Utility for preparing the {@link LauncherConfig.LauncherStep.StepFactory}s.*/
public abstract class LaunchSteps {

  /**
   * Creates a {@link TaskCallbacks.BaseTask}.
   *
   * @return the base task instance
   */
  public static TaskCallbacks.BaseTask newConfigBuilder() {
    // Uses the shared core bridge, so the core dependency must be initialised before this is
    // called.
    return DeferredUpdatePresenter.create(TpmwCoreApp.getCoreDependency().getNetworkingComponent());
  }

  /**
   * Creates the {@link LauncherConfig.LauncherStep.StepFactory} using the given {@link
   * TutorialConfig}.
   *
   * @param tutorialConfig the tutorial configuration
   * @return the launch step factory
   */
  public static LauncherConfig.LauncherStep.StepFactory createFactory(
      TutorialConfig tutorialConfig) {
    // Defers step creation until the launcher supplies a context; the bridge is looked up on each
    // call.
    return context -> createStep(tutorialConfig, context);
  }

  /**
   * Constructs the {@link LauncherConfig.LauncherStep} with the given {@link TutorialConfig}.
   *
   * @param tutorialConfig the tutorial configuration
   * @param context the context
   * @return the launch step
   */
  private static LauncherConfig.LauncherStep createStep(
      TutorialConfig tutorialConfig, Context context) {
    // Needs the core dependency to be initialised at the time the launcher creates the step.
    return TutorialCheckStep.create(
        context, TpmwCoreApp.getCoreDependency().getNetworkingComponent(), tutorialConfig);
  }
}
