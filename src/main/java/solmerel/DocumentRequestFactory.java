/*
 * Fetches signed documents for a document type by passing the type unchanged to the injected API
 * and returning that API's response as-is. Any ControlledException from the API reaches the caller
 * directly.
 */
package solmerel;

import app.errors2.ControlledException;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsApi;
import sca.model.SignedDocumentsResponse;

public final class DocumentRequestFactory implements  DocumentRequestSource {
	private final GetSignedScaDocumentsApi api;

	public DocumentRequestFactory(GetSignedScaDocumentsApi getSignedScaDocumentsRequestV2) {
		this.api = getSignedScaDocumentsRequestV2;
	}

	@Override
	public SignedDocumentsResponse getDocumentRequest(String documentType) throws ControlledException {
		return this.api.getSignedDocuments(documentType);
	}
}
