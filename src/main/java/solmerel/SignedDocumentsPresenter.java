package solmerel;

import app.entity.EntityObserver;
import observer.BaseSubject;

/**
 * Forwards entity events to every registered Callbacks observer.
 */
public class SignedDocumentsPresenter extends BaseSubject implements SignedDocumentsView, EntityObserver {
	@Override
	public void onDocumentSuccess(String documentType) {
		// Each observer gets the same document type; the static helpers keep the lambdas free of
		// instance state.
		notifyObservers(it -> notifySuccess(documentType, it));
	}

	@Override
	public void onDocumentError(String documentType) {
		notifyObservers(it -> notifyError(documentType, it));
	}

	// region prviate
	private static void notifySuccess(String documentType, Callbacks it) {
		it.onSuccess(documentType);
	}


	private static void notifyError(String documentType, Callbacks it) {
		it.onError(documentType);
	}
	// endregion
}
