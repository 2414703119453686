/*
 * Signs terms through one or two document signing checks, then builds the signed-documents service
 * on the same StubMws server and registers it in Koin for TpmwAuthApp. After that it opens the
 * signed-documents screen. The order matters: the terms must be signed first so the server has
 * documents to return, and the service must be registered before the screen is opened, since the
 * screen gets it from Koin. The test reads which activity the screen started, and the
 * TextInfoActivity config that carries the opened text. It also reads what the repository stored.
 */
package com.albedor.tpmw.authentication.app.presentation.documents.signed

import app.database.ShadowSqlCipherDatabaseSource
import com.albedor.tpmw.authentication.app.presentation.documents.signed.config.TpmwSignedDocumentsConfig
import app.injection.AuthenticatorProvider
import app.security.crypto.StringEncryptor
import android.view.View
import android.widget.CheckBox
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthNavigatorActivity
import com.albedor.tpmw.card.documentSigningScreens
import com.albedor.tpmw.card.flowExecutor
import com.albedor.tpmw.card.nextScreen
import com.albedor.tpmw.core.app.presentation.R as CoreR
import com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthApi
import com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthCall
import auth.app.config.TpmwAuthApp
import com.albedor.tpmw.authentication.app.presentation.documents.signed.view.TpmwSignedDocumentsActivity
import com.albedor.tpmw.card.StubMws
import com.albedor.tpmw.card.waitFor
import com.albedor.tpmw.authentication.app.R
import com.albedor.tpmw.core.app.presentation.document.signed.view.TpmwSignedDocumentView
import app.marker2.IntentExtras
import com.albedor.tpmw.core.app.presentation.information.textinfo.view.TextInfoActivity
import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler
import com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsApi
import com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsCall
import device2.SystemClock2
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
import org.robolectric.annotation.Config
import solmerel.BiometricsProvider
import solmerel.DocumentRequestFactory
import solmerel.DocumentTypeStore
import solmerel.SignedDocumentsPresenter
import solmerel.SignedDocumentsRepository
import solmerel.SignedDocumentsService
import solmerel.SignedDocumentsView
import java.util.UUID
import java.util.concurrent.FutureTask

/**
 * After the user signed the terms on the signing step's screen, the terms and conditions screen fetches them from the
 * stand-in, stores them and, as they are the one signed document, opens it; of several, the newest signed first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSqlCipherDatabaseSource::class])
class TpmwSignedDocumentsActivityTest {

    private val mws = StubMws()

    @After
    fun stopServer() {
        mws.server.destroy()
    }

    @Test
    fun theSignedTermsAreFetchedStoredAndShown() {
        // Signing first gives the server signed terms, which the screen then fetches.
        signTerms()
        val repository = documentsOverTheStandIn()
        val screen = open(latestOnly = true)

        // With only one document and latestOnly set, the screen opens that document itself and
        // then finishes.
        val opened = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(TextInfoActivity::class.java.name, opened.component!!.className)
        // single() also checks that the repository stored exactly one entry for
        // TERMS_AND_CONDITIONS.
        assertEquals("Terms", (repository.loadEntries("TERMS_AND_CONDITIONS") as List<solmerel.SignedDocument>).single().title)
        assertTrue(screen.isFinishing)
    }

    /** Of two terms signed at different times, the list shows the newer first and a latest-only screen opens it. */
    @Test
    fun ofTwoSignedTermsTheNewerComesFirst() {
        // The returned texts are already sorted newest signed first, so index 0 is the one the
        // screen should show first.
        val newestFirst = signTerms(twice = true)
        documentsOverTheStandIn()

        val list = open(latestOnly = false)
        // The list fills in after a background fetch, so the test waits until the view holds both
        // rows and then taps the top one.
        waitFor { list.findViewById<TpmwSignedDocumentView>(R.id.documentsView)?.takeIf { it.childCount == 2 } }
            .getChildAt(0).performClick()
        assertEquals(newestFirst[0], openedText())

        // A second screen, this time latestOnly, has to open the same newest document by itself.
        open(latestOnly = true)
        assertEquals(newestFirst[0], openedText())
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The app's signed documents service over the stand-in, as the screen's presenter gets it. */
    private fun documentsOverTheStandIn(): SignedDocumentsRepository {
        // Robolectric has no AndroidKeyStore: the sync flags are kept unencrypted here.
        val plain = object : StringEncryptor {
            override fun encrypt(value: String) = value
            override fun decrypt(value: String) = value
            override fun clear() {}
        }
        val repository = SignedDocumentsRepository.create(app, plain,
            DocumentRequestFactory(GetSignedScaDocumentsApi(mws.inSession, mws.retrofit.create(GetSignedScaDocumentsCall::class.java))),
            SystemClock2.create())
        // Observers are then notified on the thread that publishes, so the presenter does not
        // depend on some other executor.
        observer.BaseSubject.setDefaultExecutor { it.run() }
        val view = SignedDocumentsPresenter()
        val background = object : WorkScheduler {
            // Each unit of work runs at once on a new thread, and a random id is returned because
            // the caller expects an id.
            override fun enqueueWork(work: WorkScheduler.Work): UUID = UUID.randomUUID().also { Thread { work.execute() }.start() }
        }
        val documents = SignedDocumentsService.create(background, view, repository, SystemClock2.create())
        // The one service object is registered as both the DocumentTypeStore and the
        // BiometricsProvider.
        val koin = koinApplication {
            modules(module {
                single<DocumentTypeStore> { documents }
                single<BiometricsProvider> { documents }
                single<SignedDocumentsView> { view }
            })
        }.koin
        // The screen gets these dependencies through TpmwAuthApp, so this init has to come before
        // open.
        TpmwAuthApp.init(TpmwAuthApp.AppAuthConfig.builder().setTpmwAuthDependency(AuthenticatorProvider(koin)).build())
        return repository
    }

    private fun open(latestOnly: Boolean): TpmwSignedDocumentsActivity {
        val config = TpmwSignedDocumentsConfig.builder().latestOnly(latestOnly).setTitle("Terms and conditions").documentType("TERMS_AND_CONDITIONS").build()
        return Robolectric.buildActivity(TpmwSignedDocumentsActivity::class.java,
            TpmwSignedDocumentsActivity.newIntent(app, config)).setup().get()
    }

    /** The text of the document the screen opened next. */
    private fun openedText(): String =
        IntentExtras.getParcelableExtra(waitFor { shadowOf(app).nextStartedActivity }, "CONFIG", TextInfoActivity.TextInfoConfig::class.java)!!.text

    /**
     * The stand-in's document signing check through the auth module's step runner; the user reads the step's document
     * on its screen and signs it. [twice]: while that step is open, a second check (another runner: one runs a step at
     * a time) names a second step (nothing is signed yet), whose terms are signed first.
     * Gives the signed documents' contents, the newest signed first.
     */
    private fun signTerms(twice: Boolean = false): List<String> {
        // The first check's step screen stays open while the second check runs, when twice is set.
        val first = check()
        val step = nextScreen()
        val signed = mutableListOf<String>()
        if (twice) {
            val second = check()
            // The second step is signed before the first and ends up last in the list. For
            // example, signing B first gives ["B"], then A is inserted at index 0, giving ["A",
            // "B"].
            signed.add(sign(nextScreen()))
            // Waiting for the second check to finish before signing the first step keeps the two
            // signing times apart.
            waitFor { second.takeIf { it.isDone } }.get()
        }
        // The first step is signed last, so it is the newest and goes to index 0.
        signed.add(0, sign(step))
        waitFor { first.takeIf { it.isDone } }.get()
        return signed
    }

    /** The app's document signing check over the stand-in with the auth module's step runner, off the main thread. */
    private fun check(): FutureTask<Unit> {
        val executor = mws.flowExecutor(mws.documentSigningScreens())
        // A FutureTask lets the caller poll isDone, and get() rethrows any failure from the check
        // to the test.
        return FutureTask { CheckDocumentSigningAuthApi(executor, mws.retrofit.create(CheckDocumentSigningAuthCall::class.java)).check() }
            .also { Thread(it).start() }
    }

    /** Opens the step's document and reads it, ticks it and signs; its text. */
    private fun sign(step: AuthNavigatorActivity): String {
        // Tapping the row that holds the checkbox opens the document, so the text is read before
        // the box is ticked.
        val checkbox = waitFor { step.findViewById<CheckBox>(R.id.checkbox)?.takeIf { it.isShown } }
        (checkbox.parent as View).performClick()
        // The opened document's text comes from the CONFIG extra of the started TextInfoActivity.
        val text = openedText()
        checkbox.isChecked = true
        // Continue signs the ticked document and lets the check thread go on.
        step.findViewById<View>(CoreR.id.continueButton)!!.performClick()
        return text
    }
}
