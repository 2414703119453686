package app.di

import app.rating.check.PreconditionCheck
import app.rating2.ScoreProvider
import app.reset.AppResetter
import app.security.crypto.StringEncryptor
import device2.Clock

/**
 * What the in-app rating module takes from the app: each getter returns one dependency.
 */
interface ScreenData {
    val appResetter: AppResetter

    val preconditionChecks: List<PreconditionCheck>

    val scoreProvider: ScoreProvider

    val stringEncryptor: StringEncryptor

    val clock: Clock
}
