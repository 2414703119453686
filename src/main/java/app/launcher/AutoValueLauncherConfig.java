/*
 * Immutable LauncherConfig holding an ordered list of step factories and a main activity factory.
 * Only its nested builder creates it. The builder collects steps in a lazily created
 * ImmutableList.Builder, keeping the order they were added, and build requires a main activity.
 */
package app.launcher;

import com.google.common.collect.ImmutableList;

import app.marker2.LaunchIntentFactory;

final class AutoValueLauncherConfig extends LauncherConfig {
    private final ImmutableList<LauncherStep.StepFactory> steps;
    private final LaunchIntentFactory mainActivity;

    /**
     * Private and without null checks, because build always supplies a non-null list and a
     * non-null main activity.
     */
    private AutoValueLauncherConfig(
            final ImmutableList<LauncherStep.StepFactory> steps,
            final LaunchIntentFactory mainActivity
    ) {
        this.steps = steps;
        this.mainActivity = mainActivity;
    }

    @Override
    public LaunchIntentFactory getMainActivity() {
        return mainActivity;
    }

    @Override
    public ImmutableList<LauncherStep.StepFactory> getSteps() {
        return steps;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any LauncherConfig through its getters; the step lists must match in
        // order, as ImmutableList equality does.
        if (o instanceof LauncherConfig) {
            LauncherConfig that = (LauncherConfig) o;
            return steps.equals(that.getSteps())
                    && mainActivity.equals(that.getMainActivity());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same mixing as equals' order: multiply by 1000003, then XOR each field hash.
        int h = 1;
        h *= 1000003;
        h ^= steps.hashCode();
        h *= 1000003;
        h ^= mainActivity.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "LauncherConfig{steps=" + steps + ", mainActivity=" + mainActivity + "}";
    }

    static final class LauncherConfigBuilder extends LauncherConfigBuilderBase {
        /**
         * Stays null until the first addStep; steps is set only inside build.
         */
        private ImmutableList.Builder<LauncherStep.StepFactory> stepsBuilder;
        private ImmutableList<LauncherStep.StepFactory> steps;
        private LaunchIntentFactory mainActivity;

        @Override
        public LauncherConfig build() {
            // Steps added through the builder win; otherwise fall back to an empty list.
            if (stepsBuilder != null) {
                // Each build snapshots everything added so far. Calling build again after more
                // addStep calls gives a longer list and leaves earlier configs unchanged.
                steps = stepsBuilder.build();
            } else if (steps == null) {
                steps = ImmutableList.of();
            }
            // A missing main activity is only detected here, as IllegalStateException; a null
            // passed to the setter fails earlier, with NullPointerException.
            if (mainActivity == null) {
                throw new IllegalStateException("Missing required properties: mainActivity");
            }
            return new AutoValueLauncherConfig(steps, mainActivity);
        }

        @Override
        public LauncherConfigBuilderBase setMainActivity(final LaunchIntentFactory mainActivity) {
            if (mainActivity == null) {
                throw new NullPointerException("Null mainActivity");
            }
            this.mainActivity = mainActivity;
            return this;
        }

        @Override
        ImmutableList.Builder<LauncherStep.StepFactory> getStepsBuilder() {
            // Created on first use, so a builder that never gets a step falls back to
            // ImmutableList.of() in build.
            if (stepsBuilder == null) {
                stepsBuilder = ImmutableList.builder();
            }
            return stepsBuilder;
        }
    }
}
