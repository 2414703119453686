package app.condition;

import app.rating.check.PreconditionCheck;
import app.rating.check.ScoredEvent;
import functions.Function0;
import java.util.ArrayList;
import java.util.List;
import timing.Timestamp;
import validation.Preconditions;

/**
 * Passes when the sum of all event scores reaches the threshold; an empty list sums to 0.
 */
public final class ScoreAtLeast implements PreconditionCheck {

    private final Function0<Integer> scoreThreshold;

    public ScoreAtLeast(final Function0<Integer> scoreThreshold) {
        Preconditions.checkNotNull(scoreThreshold, "scoreThreshold");

        this.scoreThreshold = scoreThreshold;
    }

    @Override
    public boolean check(final Timestamp receivedAt, final List<ScoredEvent> events) {
        Preconditions.checkNotNull(events, "events");

        final List<Integer> influenceScores = new ArrayList<>();

        for (final ScoredEvent scoredEvent : events) {
            kotlin.collections.n_2.w(influenceScores, kotlin.collections.n_2.d(scoredEvent.getScore()));
        }

        final int totalScore = kotlin.collections.n_2.W(influenceScores);

        // The threshold is read on every check rather than at construction, so it can change
        // between calls.
        return totalScore >= scoreThreshold.invoke();
    }

}
