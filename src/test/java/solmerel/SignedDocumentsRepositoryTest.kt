package solmerel

import app.database.ShadowSqlCipherDatabaseSource
import app.security.crypto.StringEncryptor
import authflow.AuthStepExecutor
import com.albedor.tpmw.card.StubMws
import com.albedor.tpmw.card.flowExecutor
import com.albedor.tpmw.card.signer
import com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthApi
import com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthCall
import com.albedor.tpmw.mws.v2.authentication.documentsigning.FinishDocumentSigningAuthApi
import com.albedor.tpmw.mws.v2.authentication.documentsigning.FinishDocumentSigningAuthCall
import com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsApi
import com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsCall
import documentsigning.DocumentToSign
import com.albedor.tpmw.mws.v2.authentication.documentsigning.StartDocumentSigningAuthApi
import com.albedor.tpmw.mws.v2.authentication.documentsigning.StartDocumentSigningAuthCall
import com.google.common.base.Optional
import device2.SystemClock2
import documentsigning.DocumentSigner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The terms the user signed in the signing step are fetched from the stand-in and stored by their type. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSqlCipherDatabaseSource::class])
class SignedDocumentsRepositoryTest {

    private val mws = StubMws()

    @After
    fun stopServer() {
        mws.server.destroy()
    }

    @Test
    fun signedTermsAreFetchedAndStored() {
        signTerms(mws)
        // Robolectric has no AndroidKeyStore: the sync flags are kept unencrypted here.
        val plain = object : StringEncryptor {
            override fun encrypt(value: String) = value
            override fun decrypt(value: String) = value
            override fun clear() {}
        }
        val repository = SignedDocumentsRepository.create(RuntimeEnvironment.getApplication(), plain,
            DocumentRequestFactory(GetSignedScaDocumentsApi(mws.inSession, mws.retrofit.create(GetSignedScaDocumentsCall::class.java))),
            SystemClock2.create())
        repository.syncDocumentType("TERMS_AND_CONDITIONS")

        val documents = repository.loadEntries("TERMS_AND_CONDITIONS") as List<SignedDocument>
        assertEquals("Terms", documents.single().title)
        assertEquals(0, repository.loadEntries("PRIVACY").size)
    }

    companion object {
        /** The stand-in's document signing check, whose signing step signs every document it shows. */
        fun signTerms(mws: StubMws) {
            val signer = DocumentSigner(
                StartDocumentSigningAuthApi(mws.inSession, mws.retrofit.create(StartDocumentSigningAuthCall::class.java)),
                FinishDocumentSigningAuthApi(mws.inSession, mws.retrofit.create(FinishDocumentSigningAuthCall::class.java)),
                mws.signer(),
            )
            val steps = AuthStepExecutor { step ->
                val documents = signer.prepareDocuments(step) as List<DocumentToSign>
                signer.signDocuments(step, documents.map { it.id })
                Optional.of(step.authFlowId)
            }
            CheckDocumentSigningAuthApi(mws.flowExecutor(steps), mws.retrofit.create(CheckDocumentSigningAuthCall::class.java)).check()
        }
    }
}
