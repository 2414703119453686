package app.rating.check

import app.rating2.ValmeVoRepository

/**
 * Factory-scoped companion of ValmeVoChecker in the rating module; it shares the repository
 * singleton with the checker.
 */
public class ValmeVoStatusChecker(
    private val valmeVoRepository: ValmeVoRepository,
)
