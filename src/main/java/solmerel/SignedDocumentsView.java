/*
 * Subject whose observers receive success or error callbacks tagged with a document type.
 */
package solmerel;

import observer.Subject;

public interface SignedDocumentsView extends Subject<SignedDocumentsView.Callbacks> {

	// region interfaces
	interface Callbacks {
		void onSuccess(String documentType);

		void onError(String documentType);
	}
	// endregion
}
