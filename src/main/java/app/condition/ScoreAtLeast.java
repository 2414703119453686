/*
 * Passes a precondition when the scores of all given events add up to at least a threshold. The
 * threshold is read from the supplied function on every check.
 */
package app.condition;

import app.rating.check.PreconditionCheck;
import app.rating.check.ScoredEvent;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;
import app.time.Timestamp;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreAtLeast implements PreconditionCheck {

    private final Function0<Integer> scoreThreshold;

    public ScoreAtLeast(final Function0<Integer> scoreThreshold) {
        Intrinsics.checkNotNull(scoreThreshold, "scoreThreshold");

        this.scoreThreshold = scoreThreshold;
    }

    @Override
    public boolean check(final Timestamp receivedAt, final List<ScoredEvent> events) {
        Intrinsics.checkNotNull(events, "events");

        final List<Integer> influenceScores = new ArrayList<>();

        for (final ScoredEvent scoredEvent : events) {
            kotlin.collections.CollectionsKt.addAll(influenceScores, kotlin.collections.CollectionsKt.listOf(scoredEvent.getScore()));
        }

        // Scores 3 and 4 against a threshold of 7 give 7 >= 7 and pass. An empty list sums to 0
        // and passes only for a threshold of 0 or less.
        final int totalScore = kotlin.collections.CollectionsKt.sumOfInt(influenceScores);

        return totalScore >= scoreThreshold.invoke();
    }

}
