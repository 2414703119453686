/*
 * Resolves a document id to a signed documents response, and declares ResolveException for Java
 * callers.
 */
package solmerel

import app.errors2.ControlledException as ResolveException
import sca.model.SignedDocumentsResponse

interface Resolver {
    @Throws(ResolveException::class)
    fun resolve(documentId: String): SignedDocumentsResponse
}
