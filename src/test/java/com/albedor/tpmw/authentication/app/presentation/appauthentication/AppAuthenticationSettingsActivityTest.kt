/*
 * Sets up the app authentication configuration with biometrics first and the lockscreen second,
 * with the authenticator supplied through Koin. Each test then fixes what the shadowed device
 * offers and opens the settings screen. The row helper waits until the row's background check has
 * finished, then the test reads whether the row is enabled and what its subtitle says. configure
 * must run before open, because the screen reads both Localization and TpmwAuthApp.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.injection.AuthenticatorProvider
import appauth.AppAuthentication.Method
import appauth.AppAuthentication
import appauth.AppAuthenticator
import appauth.AuthenticationRepository
import appauth.Authenticator
import auth.app.config.TpmwAuthApp
import com.albedor.tpmw.authentication.app.presentation.appauthentication.settings.view.AppAuthenticationSettingsActivity
import com.albedor.tpmw.core.app.presentation.R
import localization.Localization
import localization.ResourceLocalizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The app authentication settings show the first configured method the device offers, enabled as
 * it is switched on; without biometrics the lockscreen stands in, and with neither the setting is
 * shown disabled.
 */
@RunWith(RobolectricTestRunner::class)
class AppAuthenticationSettingsActivityTest {

    private val application = RuntimeEnvironment.getApplication()
    private lateinit var activity: AppAuthenticationSettingsActivity

    @Before
    fun configure() {
        // Localization is set up from the app resources, which the asserted subtitles come from.
        Localization.init(ResourceLocalizer.create(application))
        val koin = koinApplication {
            modules(module { single<Authenticator> { AppAuthenticator(application, AuthenticationRepository(application)) } })
        }.koin
        // The order given to AppAuthentication.of decides which method is tried first: the
        // lockscreen counts only when biometrics is unavailable, and both tests switch biometrics
        // off.
        TpmwAuthApp.init(TpmwAuthApp.AppAuthConfig.builder().setTpmwAuthDependency(AuthenticatorProvider(koin))
            .setAppAuthentication(AppAuthentication.of(Method.BIOMETRICS, Method.LOCKSCREEN)).build())
    }

    @Test
    fun withoutBiometricsTheSwitchedOnLockscreenIsShownEnabled() {
        biometrics(false)
        // A secure keyguard is what makes the lockscreen available here.
        shadowOf(application.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        // The lockscreen switched on, as its enrolment (out of the build) keeps it.
        application.getSharedPreferences("app_authentication", 0).edit().putString("method", Method.LOCKSCREEN.name).commit()
        val row = open()
        assertTrue(row.isEnabled)
        assertEquals("Open the app with your fingerprint or screen lock", row.findViewById<TextView>(R.id.subtitle)!!.text.toString())
    }

    @Test
    fun withNeitherTheSettingIsShownDisabled() {
        // The keyguard is left at Robolectric's default, which is not secure, so this device
        // offers neither method.
        biometrics(false)
        val row = open()
        assertFalse(row.isEnabled)
        assertEquals("This device does not support it", row.findViewById<TextView>(R.id.subtitle)!!.text.toString())
    }

    /**
     * Both the canAuthenticate answer and the authenticator type are set on the shadow
     * BiometricManager, so the screen's check sees only the value given by available.
     */
    private fun biometrics(available: Boolean) {
        val biometrics = Shadow.extract<ShadowBiometricManager>(application.getSystemService(BiometricManager::class.java))
        biometrics.setCanAuthenticate(available)
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }

    private fun open(): ViewGroup {
        // The activity is kept in a field because row reads its views on every round of waitFor.
        activity = Robolectric.buildActivity(AppAuthenticationSettingsActivity::class.java).setup().get()
        return waitFor { row() }
    }

    /** The setting's row once its check has finished (no progress shown). */
    private fun row(): ViewGroup? {
        val container = activity.findViewById<ViewGroup>(com.albedor.tpmw.authentication.app.R.id.container)!!
        // While the container has no child yet, getChildAt gives null and row returns null, so
        // waitFor keeps polling.
        val row = container.getChildAt(0) as ViewGroup? ?: return null
        return row.takeIf { it.findViewById<View>(R.id.progress)!!.visibility != View.VISIBLE }
    }

    /**
     * Each round first idles the main looper, so results that background work posted get applied,
     * and then reads the value. The loop runs 500 rounds with 10 ms sleeps, about five seconds in
     * all, before it throws "Timed out".
     */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("Timed out")
    }
}
