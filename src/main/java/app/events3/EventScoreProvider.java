/*
 * Scores a rating event by looking up its event id in a fixed map, so an event missing from the
 * map scores 0. For example, a map holding 5 for an event's id scores that event 5. Each map value
 * must be a Number, or the cast fails.
 */
package app.events3;

import java.util.Map;

import app.rating2.ValmeVoEvent;
import app.rating2.ScoreProvider;

import kotlin.jvm.internal.Intrinsics;

public final class EventScoreProvider implements ScoreProvider {

    private final Map eventScores;

    public EventScoreProvider(Map eventScores) {
        Intrinsics.checkNotNullParameter(eventScores, "eventScores");
        this.eventScores = eventScores;
    }

    @Override
    public int calculateScore(ValmeVoEvent valmeVoEvent) {
        Intrinsics.checkNotNullParameter(valmeVoEvent, "valmeVoEvent");
        Object obj = eventScores.getOrDefault(valmeVoEvent.getEventId(), 0);
        return ((Number) obj).intValue();
    }
}
