/*
 * Two values, so a Kotlin when over it needs no else branch.
 */
package app.rating.check

/**
 * Outcome of ValmeVoChecker.decideRating: only DESIRED launches the rating prompt.
 */
public enum class RatingDecision {
    DESIRED,
    NOT_DESIRED,
}
