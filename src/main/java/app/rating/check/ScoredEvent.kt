package app.rating.check

import app.rating2.ValmeVoEvent

/**
 * A stored rating event with the score its ScoreProvider gave it.
 */
public data class ScoredEvent(val event: ValmeVoEvent, val score: Int)
