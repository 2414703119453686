/*
 * Drives a screen of documents for the business id held in the session config. start() reads the
 * sync state; if a previous sync exists it loads documents from syncStateSource, maps them and
 * shows them, otherwise it asks documentProvider for a forced sync and shows nothing yet. Between
 * onCreated and onDestroyed the presenter observes the view's sync callbacks: onSuccess reloads
 * documents and onError re-reads the sync state, each only for the matching business id. Loaded
 * lists go to the view as progress (empty), details (one or latest-only), or a date-sorted option
 * list, always through execute.
 */
package app.documents;

import model.ErrorDetails;

import com.google.common.base.Optional;

import java.util.List;

import app.authprompt.contract.AuthContract;
import app.errors2.ControlledException;
import app.sync.SyncPolicy;
import app.sync.SyncStatus;
import app.util.functional.ActionChain;

import mapper.DocumentMapper;

import com.albedor.tpmw.authentication.app.presentation.documents.signed.config.TpmwSignedDocumentsConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import solmerel.BiometricsProvider;
import solmerel.DocumentTypeStore;
import solmerel.SignedDocumentsView;

public class DocumentsPresenter extends AuthContract.AuthPresenter
        implements SignedDocumentsView.Callbacks {
    private final Logger log = LoggerFactory.getLogger(getClass());

    private final DocumentTypeStore documentProvider;

    private final SignedDocumentsView listener;

    /**
     * Serves both the sync state and the raw documents for a business id.
     */
    private final BiometricsProvider syncStateSource;

    private final DocumentMapper documentMapper;

    private final DocumentSorter sorter;

    /**
     * Supplies the business id every call filters on and the latest-only flag that picks how
     * several documents are shown.
     */
    private final TpmwSignedDocumentsConfig session;

    /**
     * Takes the mapper and sorter as arguments so they can be replaced; create() builds new ones.
     */
    DocumentsPresenter(DocumentTypeStore documentProvider,
                       SignedDocumentsView listener,
                       BiometricsProvider syncStateSource,
                       DocumentMapper documentMapper,
                       DocumentSorter sorter,
                       TpmwSignedDocumentsConfig session) {
        this.documentProvider = documentProvider;
        this.listener = listener;
        this.syncStateSource = syncStateSource;
        this.documentMapper = documentMapper;
        this.sorter = sorter;
        this.session = session;
    }

    public static DocumentsPresenter create(
            DocumentTypeStore provider,
            SignedDocumentsView listener,
            BiometricsProvider source,
            TpmwSignedDocumentsConfig session) {
        DocumentMapper mapper = new DocumentMapper();
        DocumentSorter sorter = new DocumentSorter();

        return new DocumentsPresenter(provider, listener, source, mapper, sorter, session);
    }

    @Override
    protected void onCreated() {
        super.onCreated();
        // Registering here and removing in onDestroyed bounds the sync callbacks to the
        // presenter's lifetime; removal runs before the parent's teardown.
        listener.addObserver(this);
    }

    @Override
    protected void onDestroyed() {
        listener.removeObserver(this);
        super.onDestroyed();
    }

    @Override
    public void start() {
        // The forced-sync branch of onSyncFinished loads no documents itself; documents appear
        // only once onSuccess reports this session's business id.
        ActionChain.fromCallable(this::fetchSyncState)
                .onSuccess((Void v, SyncStatus state) -> onSyncStateFetched(v, state))
                .onError(ex -> showFailure(ex))
                .run();
    }

    private List loadDocuments()
            throws ControlledException {
        // Raw documents are fetched by the session's business id and mapped to view models before
        // any sorting or display.
        List documents = syncStateSource.get(
                session.getBusinessId()
        );
        return documentMapper.toDocumentModels(documents);
    }

    private void reloadDocuments() {
        ActionChain.fromCallable(this::loadDocuments)
                .onSuccess((Void v, List docs) -> onDocumentsLoaded(v, docs))
                .onError((Void v, ControlledException ex) -> onLoadFailed(v, ex))
                .run();
    }

    private void showDocuments(List list) {
        // Empty shows progress instead of an empty screen; exactly one item goes to details
        // without sorting; two or more follow the latest-only flag.
        if (!list.isEmpty()) {
            if (list.size() == 1) {
                execute(view -> showFirstDocument(list, view));
            } else {
                if (!session.isLatestOnly()) {
                    // sortByDate reorders list in place, so sorted and list are the same object.
                    List sorted = sorter.sortByDate(list);
                    execute(view -> showDocumentList(sorted, view));
                } else {
                    // An absent result falls back to showing progress, the same as an empty list.
                    final Optional latest = DocumentSelector.findLatest(list);
                    if (latest.isPresent()) {
                        execute(view -> showLatestDocument(latest, view));
                    } else {
                        log.debug("Could not get the last document, even though view model list is not empty!");
                        execute(AuthContract.AuthView::showProgress);
                    }
                }
            }
        } else {
            execute(AuthContract.AuthView::showProgress);
        }
    }

    @Override
    public void onSuccess(String businessId) {
        // Reports for other business ids are ignored.
        if (session.getBusinessId().equals(businessId)) {
            reloadDocuments();
        }
    }

    @Override
    public void onError(String businessId) {
        if (session.getBusinessId().equals(businessId)) {
            log.debug("Sync state has changed, so reload documents.");

            // Instead of reloading, re-reads the sync state so handleSyncState decides what the
            // view shows.
            ActionChain.fromCallable(() -> fetchSyncStateFor(businessId))
                    .onSuccess((Void v, SyncStatus state) -> onSyncStateLoaded(v, state))
                    .onError(ex -> showLoadError(ex))
                    .run();
        }
    }

    private void handleSyncState(SyncStatus state) {
        // An unfinished sync only hides progress and waits; a finished one shows its last failure,
        // and with no failure the screen is left as is.
        if (state.isInProgress()) {
            log.debug("Sync state changed but not handled as not finished yet.");
            execute(AuthContract.AuthView::hideProgress);
        } else {
            ControlledException error = state.getLastFailure();
            if (error != null) {
                showSyncError(error);
            }

            // no error - do nothing
        }
    }

    private SyncStatus fetchSyncStateFor(final String businessId) {
        return syncStateSource.getState(businessId);
    }

    /**
     * The Void parameter matches the two-argument success callback shape of ActionChain and
     * carries nothing.
     */
    private void onSyncStateLoaded(Void ignored, SyncStatus state) {
        handleSyncState(state);
    }

    private void onSyncStateFetched(Void ignored, SyncStatus state) {
        onSyncFinished(state);
    }

    private SyncStatus fetchSyncState() {
        return syncStateSource.getState(session.getBusinessId());
    }

    private void onSyncFinished(SyncStatus state) {
        // With a previous sync the stored documents are loaded now; without one a forced sync is
        // requested.
        if (state.hasLastSync()) {
            reloadDocuments();
        } else {
            documentProvider.getEntity(session.getBusinessId()).requestSync(SyncPolicy.forceSync());
        }
    }

    private void onDocumentsLoaded(
            Void ignored,
            List list) {
        showDocuments(list);
    }

    private void onLoadFailed(Void ignored, ControlledException error) {
        showError(error);
    }

    /**
     * The four error helpers all reach view.showError; they serve the load, sync-failure,
     * sync-state reload and start chains respectively.
     */
    private void showError(ControlledException error) {
        execute(view -> showErrorView(error, view));
    }

    private void showSyncError(final ControlledException error) {
        execute(view -> showSyncErrorView(error, view));
    }

    private void showLoadError(final ControlledException error) {
        execute(view -> showLoadErrorView(error, view));
    }

    private void showFailure(final ControlledException error) {
        execute(view -> showFailureView(error, view));
    }

    private static void showFirstDocument(final List list, final AuthContract.AuthView view) {
        // Reached only when the list has exactly one element.
        ErrorDetails file = (ErrorDetails) list.get(0);
        view.showDetails(file);
    }

    private static void showLatestDocument(final Optional latest, final AuthContract.AuthView view) {
        // Reached only after isPresent returned true, so get cannot throw here.
        ErrorDetails file = (ErrorDetails) latest.get();
        view.showDetails(file);
    }

    private static void showErrorView(final ControlledException error, final AuthContract.AuthView view) {
        view.showError(error);
    }

    private static void showLoadErrorView(final ControlledException error, final AuthContract.AuthView view) {
        view.showError(error);
    }

    private static void showSyncErrorView(final ControlledException error, final AuthContract.AuthView view) {
        view.showError(error);
    }

    private static void showFailureView(final ControlledException error, final AuthContract.AuthView view) {
        view.showError(error);
    }

    private static void showDocumentList(final List list, final AuthContract.AuthView view) {
        view.showOptions(list);
    }
}
