/*
 * Drives a two-stage signing screen through the base scan presenter. onCreated shows progress,
 * asks the authenticator to prepare the documents named by the auth step, converts them, and hands
 * the list or the error to the view. loadItems later signs the chosen items under the same auth
 * step and reports the transaction result or the error. The auth step, authenticator and converter
 * are fixed at construction and shared by both stages, and every view update goes through execute
 * with a ScanCallbacks lambda.
 */
package signing;

import authflow.AuthStep;
import authflow.AuthStepResult;

import app.errors2.ControlledException;
import app.scan2.ScanContract.ScanCallbacks;
import app.scan2.ScanContract.ScanPresenterBase;
import app.util.functional.ActionChain;

import java.util.List;

import authapi.AuthenticatorApi;
import documents.DocumentConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SigningPresenter extends ScanPresenterBase {

    private final Logger log = LoggerFactory.getLogger(getClass());

    private final AuthStep config;
    private final AuthenticatorApi signer;
    private final DocumentConverter converter;

    /**
     * Package-private so a caller in this package can pass its own converter; create supplies a
     * new DocumentConverter each time.
     */
    SigningPresenter(AuthStep config, AuthenticatorApi signer, DocumentConverter converter) {
        this.config = config;
        this.signer = signer;
        this.converter = converter;
    }

    public static ScanPresenterBase create(AuthStep config, AuthenticatorApi signer) {
        final DocumentConverter converter = new DocumentConverter();
        return new SigningPresenter(config, signer, converter);
    }

    @Override
    protected void onCreated() {
        super.onCreated();
        // Progress is queued before loading starts, so it reaches the view ahead of any loaded
        // list or error.
        execute(ScanCallbacks::showProgress);
        // The chain feeds config to loadDocuments and registers onDocumentsLoaded for the
        // converted list and onLoadFailed for a thrown ControlledException before run starts it.
        ActionChain.fromFunction((AuthStep step) -> loadDocuments(step))
                .withInput(config)
                .onSuccess(this::onDocumentsLoaded)
                .onError(this::onLoadFailed)
                .run();

    }

    @Override
    public void loadItems(List items) {
        // Signing is disabled before the request starts and stays so while it runs; an error
        // enables it again.
        execute(ScanCallbacks::disableSigning);
        // Registers onSigned for the returned result and onSignFailed for a ControlledException
        // before run starts the call.
        ActionChain.fromCallable(() -> signDocuments(items))
                .onSuccess(this::onSigned)
                .onError(this::onSignFailed)
                .run();
    }

    private void onDocumentsLoaded(List documents) {
        log.debug("Documents loaded.");
        execute(callbacks -> showDocuments(documents, callbacks));
    }

    private static void showDocuments(List documents, ScanCallbacks callbacks) {
        callbacks.showItems(documents);
    }

    private void onLoadFailed(ControlledException error) {
        execute(callbacks -> showLoadError(error, callbacks));
    }

    private static void showLoadError(ControlledException error, ScanCallbacks callbacks) {
        // Load failures and sign failures both end in showError, so the view cannot tell the two
        // apart by callback.
        callbacks.showError(error);
    }

    private void onSigned(AuthStepResult result) {
        log.debug("Document signing successful.");
        execute(callbacks -> showSigned(result, callbacks));
    }

    private static void showSigned(AuthStepResult result, ScanCallbacks callbacks) {
        callbacks.showTransaction(result);
    }

    private void onSignFailed(ControlledException error) {
        execute(callbacks -> showSignError(error, callbacks));
    }

    private static void showSignError(ControlledException error, ScanCallbacks callbacks) {
        callbacks.showError(error);
    }

    private AuthStepResult signDocuments(List documents) throws ControlledException {
        return signer.signDocuments(config, documents);
    }

    /**
     * Uses the parameter rather than the field, although onCreated passes the field's own value.
     */
    private List loadDocuments(AuthStep config) throws ControlledException {
        log.debug("Preparing (loading) the documents to sign.");
        List rawDocuments = signer.prepareDocuments(config);
        return converter.convert(rawDocuments);
    }

}
