/*
 * Describes app start-up as an ordered list of step factories and a factory for the main
 * activity's Intent. Each factory makes a LauncherStep from a Context. The step's execute returns
 * an outcome: either proceed, or start an activity and continue once it finishes or returns a
 * result. builder is the way to create a config, and steps keep the order in which addStep was
 * called.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;

import com.google.common.collect.ImmutableList;

import app.marker2.LaunchIntentFactory;

import app.errors2.ControlledException;

public abstract class LauncherConfig {

    public static LauncherConfigBuilderBase builder() {
        return new AutoValueLauncherConfig.LauncherConfigBuilder();
    }

    public abstract ImmutableList<LauncherStep.StepFactory> getSteps();

    public abstract LaunchIntentFactory getMainActivity();

    public abstract static class LauncherConfigBuilderBase {
        /**
         * Builds an explicit Intent that targets the given activity class.
         */
        private static Intent createIntent(final Class<?> activity, final Context context) {
            return new Intent(context, activity);
        }

        public LauncherConfigBuilderBase setActivity(final Class<?> activity) {
            // The lambda captures only the class, so each call to the factory creates a fresh
            // Intent for the Context it is given.
            return setMainActivity(context -> createIntent(activity, context));
        }

        public abstract LauncherConfigBuilderBase setMainActivity(LaunchIntentFactory value);

        public LauncherConfigBuilderBase addStep(
                final LauncherStep.StepFactory stepFactory
        ) {
            getStepsBuilder().add(stepFactory);
            return this;
        }

        abstract ImmutableList.Builder<LauncherStep.StepFactory> getStepsBuilder();

        public abstract LauncherConfig build();
    }

    public interface LauncherStep {

        /**
         * May fail with ControlledException instead of returning an outcome.
         */
        StepOutcome execute() throws ControlledException;

        interface StepFactory {
            LauncherStep create(Context context);
        }

        interface StepOutcome {

            static StepOutcome proceed() {
                // Each call makes a new anonymous instance with no equals override, so test for
                // this outcome by type, not by equality.
                return new ContinueOutcome() { };
            }

            static ActivityRequired activityFinishes(
                    final Intent intent
            ) {
                // Both factories reject a null intent through AutoValueActivityRequired's
                // constructor; they differ only in the ContinueWhen value they attach.
                return new AutoValueActivityRequired(
                        intent,
                        ActivityRequired.ContinueWhen.ACTIVITY_FINISHES
                );
            }

            static ActivityRequired activityResults(
                    final Intent intent
            ) {
                return new AutoValueActivityRequired(
                        intent,
                        ActivityRequired.ContinueWhen.ACTIVITY_RESULTS
                );
            }

            abstract class ActivityRequired implements StepOutcome {

                public abstract Intent getIntent();

                public abstract ContinueWhen getContinueLauncherWhen();

                public enum ContinueWhen {
                    ACTIVITY_FINISHES,
                    ACTIVITY_RESULTS
                }
            }

            abstract class ContinueOutcome implements StepOutcome {

            }
        }
    }
}
