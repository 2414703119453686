/*
 * Relays entity events keyed by document type to Callbacks observers. notifyChanged gives
 * notifyObservers an action that calls onSuccess, and invalidate gives one that calls onError,
 * both with the same document type.
 */
package solmerel;

import app.entity.EntityObserver;
import observer.BaseSubject;

public class SignedDocumentsPresenter extends BaseSubject<SignedDocumentsView.Callbacks> implements SignedDocumentsView, EntityObserver<String> {
	@Override
	public void notifyChanged(String documentType) {
		notifyObservers(it -> notifySuccess(documentType, it));
	}

	@Override
	public void invalidate(String documentType) {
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
