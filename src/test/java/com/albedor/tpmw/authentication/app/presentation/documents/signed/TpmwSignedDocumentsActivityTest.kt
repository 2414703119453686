package com.albedor.tpmw.authentication.app.presentation.documents.signed

import app.database.ShadowSqlCipherDatabaseSource
import com.albedor.tpmw.authentication.app.presentation.documents.signed.config.TpmwSignedDocumentsConfig
import app.injection.AuthenticatorProvider
import app.security.crypto.StringEncryptor
import authflow.AuthStepExecutor
import com.albedor.tpmw.card.flowExecutor
import com.albedor.tpmw.card.signer
import com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthApi
import com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthCall
import com.albedor.tpmw.mws.v2.authentication.documentsigning.FinishDocumentSigningAuthApi
import com.albedor.tpmw.mws.v2.authentication.documentsigning.FinishDocumentSigningAuthCall
import com.albedor.tpmw.mws.v2.authentication.documentsigning.StartDocumentSigningAuthApi
import com.albedor.tpmw.mws.v2.authentication.documentsigning.StartDocumentSigningAuthCall
import com.google.common.base.Optional
import documentsigning.DocumentSigner
import documentsigning.DocumentToSign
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

/**
 * After the user signed the terms in the signing step, the terms and conditions screen fetches them from the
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
        signTerms(mws)
        val repository = documentsOverTheStandIn()
        val screen = open(latestOnly = true)

        val opened = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(TextInfoActivity::class.java.name, opened.component!!.className)
        assertEquals("Terms", (repository.loadEntries("TERMS_AND_CONDITIONS") as List<solmerel.SignedDocument>).single().title)
        assertTrue(screen.isFinishing)
    }

    /** Of two terms signed at different times, the list shows the newer first and a latest-only screen opens it. */
    @Test
    fun ofTwoSignedTermsTheNewerComesFirst() {
        val newestFirst = signTerms(mws, twice = true)
        documentsOverTheStandIn()

        val list = open(latestOnly = false)
        waitFor { list.findViewById<TpmwSignedDocumentView>(R.id.documentsView)?.takeIf { it.childCount == 2 } }
            .getChildAt(0).performClick()
        assertEquals(newestFirst[0], openedText())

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
        observer.BaseSubject.setDefaultExecutor { it.run() }
        val view = SignedDocumentsPresenter()
        val background = object : WorkScheduler {
            override fun enqueueWork(work: WorkScheduler.Work): UUID = UUID.randomUUID().also { Thread { work.execute() }.start() }
        }
        val documents = SignedDocumentsService.create(background, view, repository, SystemClock2.create())
        val koin = koinApplication {
            modules(module {
                single<DocumentTypeStore> { documents }
                single<BiometricsProvider> { documents }
                single<SignedDocumentsView> { view }
            })
        }.koin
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

    companion object {
        /**
         * The stand-in's document signing check, whose signing step signs every document it shows. [twice]: while the
         * step is open, a second check names a second step (nothing is signed yet), whose terms are signed first.
         * Gives the signed documents' contents, the newest signed first.
         */
        fun signTerms(mws: StubMws, twice: Boolean = false): List<String> {
            val signed = mutableListOf<String>()
            var again = twice
            lateinit var check: CheckDocumentSigningAuthApi
            val steps = AuthStepExecutor { step ->
                val signer = DocumentSigner(
                    StartDocumentSigningAuthApi(mws.inSession, mws.retrofit.create(StartDocumentSigningAuthCall::class.java)),
                    FinishDocumentSigningAuthApi(mws.inSession, mws.retrofit.create(FinishDocumentSigningAuthCall::class.java)),
                    mws.signer(),
                )
                val documents = signer.prepareDocuments(step) as List<DocumentToSign>
                if (again) {
                    again = false
                    check.check()
                    Thread.sleep(5)
                }
                signer.signDocuments(step, documents.map { it.id })
                signed.add(0, documents.single().content)
                Optional.of(step.authFlowId)
            }
            check = CheckDocumentSigningAuthApi(mws.flowExecutor(steps), mws.retrofit.create(CheckDocumentSigningAuthCall::class.java))
            check.check()
            return signed
        }
    }
}
