package app.di

import app.rating2.ScoreProvider
import app.reset.AppResetter
import app.security.crypto.StringEncryptor
import device2.Clock

/**
 * Each call returns one dependency; entries() returns an untyped list.
 */
interface ScreenData {
    fun appResetter(): AppResetter

    fun entries(): List<*>

    fun scoreProvider(): ScoreProvider

    fun stringEncryptor(): StringEncryptor

    fun clock(): Clock
}
