/*
 * One call per document type; a failure reaches the caller as ControlledException.
 */
package solmerel;

import app.errors2.ControlledException;
import sca.model.SignedDocumentsResponse;

/**
 * Fetches the signed documents of one document type (written from SignedDocumentsRepository, its caller).
 */
public interface DocumentRequestSource {

	SignedDocumentsResponse getDocumentRequest(String documentType) throws ControlledException;
}
