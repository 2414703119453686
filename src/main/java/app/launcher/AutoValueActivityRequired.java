/*
 * Immutable value for a launcher step outcome that needs an activity. It pairs the Intent to start
 * with the point at which the launcher continues. The StepOutcome factories create it, and the
 * constructor rejects null for either field.
 */
package app.launcher;

import android.content.Intent;

final class AutoValueActivityRequired extends LauncherConfig.LauncherStep.StepOutcome.ActivityRequired {
    private final Intent intent;
    private final ContinueWhen continueLauncherWhen;

    AutoValueActivityRequired(final Intent intent, final ContinueWhen continueLauncherWhen) {
        // Null checks here let equals, hashCode and toString use both fields without guarding
        // them.
        if (intent == null) {
            throw new NullPointerException("Null intent");
        }
        this.intent = intent;
        if (continueLauncherWhen == null) {
            throw new NullPointerException("Null continueLauncherWhen");
        }
        this.continueLauncherWhen = continueLauncherWhen;
    }

    @Override
    public ContinueWhen getContinueLauncherWhen() {
        return continueLauncherWhen;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison goes through the getters against any ActivityRequired. Android's Intent
        // does not override equals, so two outcomes are equal only when they share the same Intent
        // instance.
        if (o instanceof LauncherConfig.LauncherStep.StepOutcome.ActivityRequired) {
            LauncherConfig.LauncherStep.StepOutcome.ActivityRequired that =
                    (LauncherConfig.LauncherStep.StepOutcome.ActivityRequired) o;
            return intent.equals(that.getIntent())
                    && continueLauncherWhen.equals(that.getContinueLauncherWhen());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two field hashes in equals' order, with multiplier 1000003 and XOR.
        int h = 1;
        h *= 1000003;
        h ^= intent.hashCode();
        h *= 1000003;
        h ^= continueLauncherWhen.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ActivityRequired{intent=" + intent + ", continueLauncherWhen=" + continueLauncherWhen + "}";
    }
}
