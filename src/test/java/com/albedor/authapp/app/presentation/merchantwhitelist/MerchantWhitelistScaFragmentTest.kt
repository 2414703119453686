package com.albedor.authapp.app.presentation.merchantwhitelist

import android.os.Looper
import app.auth.flow.AuthFlowRetryHandler
import app.auth.flow.MwsErrorMapper
import app.auth.flow.NetworkErrorMapper
import app.errors2.ControlledException
import app.injection.AuthenticatorProvider
import app.instance.AppInstanceSigner
import app.request.CallExecutor
import auth.app.config.TpmwAuthApp
import auth.stepswitch.AuthStepSwitch
import auth.stepswitch.DelegatingAuthStepSwitch
import authflow.AuthFlowExecutor
import cancel.CancelFragment
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFlowNavigator
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactory
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthNavigatorActivity
import com.albedor.tpmw.authentication.app.presentation.push.PushAuthSession
import com.albedor.tpmw.card.StubMws
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchCall
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchService
import com.albedor.tpmw.mws.v2.authentication.push.FinishPushAuthCall
import com.albedor.tpmw.mws.v2.authentication.push.FinishPushAuthRepository
import com.albedor.tpmw.mws.v2.authentication.push.StartPushAuthCall
import com.albedor.tpmw.mws.v2.authentication.push.StartPushAuthRepository
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistUpdater
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.UpdateMerchantWhitelistCall
import credential.LockscreenAuthenticator
import java.security.PublicKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.AuthSession

/**
 * A change of a card's trusted merchants is approved by push: the stand-in names a push step of
 * type MWL, which AuthNavigatorActivity shows as MerchantWhitelistScaFragment (AuthFlowSetup's
 * cancelStep); the push approved by the server, the flow finishes and the change goes through.
 */
@RunWith(RobolectricTestRunner::class)
class MerchantWhitelistScaFragmentTest {

    private val mws = StubMws()

    @After
    fun stopServer() {
        mws.server.destroy()
    }

    @Test
    fun theMwlPushStepShowsTheMerchantWhitelistScreenUntilApproved() {
        val outcome = arrayOfNulls<Any>(1)
        val call = Thread {
            outcome[0] = try {
                MerchantWhitelistUpdater(executor(), mws.retrofit.create(UpdateMerchantWhitelistCall::class.java))
                    .updateMerchantWhitelist("card-1", listOf("Corner Bookshop"))
                "done"
            } catch (e: ControlledException) {
                e
            }
        }.apply { start() }
        val activity = Robolectric.buildActivity(AuthNavigatorActivity::class.java,
            waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("AUTH_FRAGMENT") is MerchantWhitelistScaFragment)
        waitFor { if (call.isAlive) null else true }
        assertEquals("done", outcome[0])
    }

    /** The auth flow CallExecutor over the stand-in, with the push step's screen as AuthFlowSetup.cancelStep picks it. */
    private fun executor(): CallExecutor {
        val signer = object : AppInstanceSigner {
            override fun getPublicKey(): PublicKey = mws.keys.public
            override fun sign(message: String): String = mws.sign(message)
            override fun clearSigningKeys() {}
        }
        val koin = koinApplication {
            modules(module {
                single<AuthSession> {
                    PushAuthSession(
                        StartPushAuthRepository(mws.inSession, mws.retrofit.create(StartPushAuthCall::class.java)),
                        FinishPushAuthRepository(mws.inSession, mws.retrofit.create(FinishPushAuthCall::class.java)),
                        signer,
                    )
                }
                single<AuthStepSwitch> {
                    DelegatingAuthStepSwitch(AuthStepSwitchService(mws.inSession, mws.retrofit.create(AuthStepSwitchCall::class.java)))
                }
            })
        }.koin
        TpmwAuthApp.init(TpmwAuthApp.AppAuthConfig.builder().setTpmwAuthDependency(AuthenticatorProvider(koin)).build())
        val screens = AuthFlowNavigator.create(RuntimeEnvironment.getApplication(), AuthFragmentFactory.builder()
            .pushNotificationAuth {
                if (it.get("sidPushNotificationAuthType")?.asString == "MWL") MerchantWhitelistScaFragment.newInstance(MerchantWhitelistScaFragment.Config.create(false))
                else CancelFragment.newInstance(CancelFragment.CancelConfig.create(false))
            }
            .build())
        return CallExecutor(
            listOf(object : CallExecutor.PreRequestAction {
                override fun onPreRequest(requestBody: MwsRequestBodyV2) {
                    requestBody.mwsSessionId = mws.sessionId
                }
            }),
            NetworkErrorMapper(MwsErrorMapper.Companion(null).createMapper()),
            listOf(AuthFlowRetryHandler(AuthFlowExecutor(null, LockscreenAuthenticator(screens), null, null, null, null, null, null, null))),
            mws.online,
        )
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("Timed out")
    }
}
