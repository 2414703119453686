/*
 * Declares a mapping from a rating event to an integer score.
 */
package app.rating2

public interface ScoreProvider {
    public fun calculateScore(event: ValmeVoEvent): Int
}
