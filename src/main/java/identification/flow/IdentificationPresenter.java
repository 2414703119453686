/*
 * Presents the identification flow. startIdentification asks cardSource for a status and either
 * shows it on the view at once or, while the app is not in the foreground, parks it in
 * statusStore. resumePendingRequests replays a parked status, clearing it first, and then binds
 * the SDK connector. checkDocumentSigning runs separately, showing signing progress and hiding it
 * on both outcomes. onStart attaches the view to the connector and opens the SDK connection
 * through documentSigner, only logging the result; onStop destroys the connector.
 */
package identification.flow;

import app.errors2.ControlledException;
import app.lifecycle2.AppStateTracker;
import app.support.StringUtils;
import app.ui2.CryptoServices;
import app.util.functional.ActionChain;

import authenticator.AuthenticatorApi;

import com.albedor.threeds.identification.error.IdentificationError;

import connection.ConnectionChecker;

import contract.IdentificationContract;

import identification.Identification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pendingview.PendingView;

import viewstate.ViewStateHolder;

public class IdentificationPresenter extends IdentificationContract.Presenter {

    private final Logger logger = LoggerFactory.getLogger(IdentificationPresenter.class);

    private final AuthenticatorApi identificationSource;
    private final Identification cardSource;
    private final CryptoServices.CryptoService sdkConnector;
    private final ConnectionChecker documentSigner;
    private final ViewStateHolder statusStore;
    private final AppStateTracker appState;

    public IdentificationPresenter(AuthenticatorApi identificationSource, Identification cardSource, CryptoServices.CryptoService sdkConnector, ConnectionChecker documentSigner, ViewStateHolder statusStore, AppStateTracker appState) {
        this.identificationSource = identificationSource;
        this.cardSource = cardSource;
        this.sdkConnector = sdkConnector;
        this.documentSigner = documentSigner;
        this.statusStore = statusStore;
        this.appState = appState;
    }

    /**
     * Progress is hidden before branching, so it also ends on the background path. Only
     * ID_CODE_REQUESTED and IDENTITY_CONFIRMED are handled: any other status throws
     * IllegalArgumentException, and a null status makes the switch throw NullPointerException.
     */
    private void handleIdentificationStatus(Identification.Data identificationStatus) {
        // Foreground state is read once, when the result arrives, so a status that arrives in the
        // background is stored rather than shown.
        boolean isForeground = appState.isInState(AppStateTracker.AppState.APP_IN_FOREGROUND);
        Identification.Data.IdentificationStatus status = identificationStatus.getIdentificationStatus();
        withView(IdentificationContract.View::hideProgress);
        switch (status) {
            case ID_CODE_REQUESTED:
                if (isForeground) {
                    sendIdCodeRequest((String) identificationStatus.getSubtitle().orNull(), (String) identificationStatus.getFirstAdditionalText().orNull(), (String) identificationStatus.getSecondAdditionalText().orNull());
                } else {
                    // The whole Data is stored so that resumePendingRequests can later read the
                    // subtitle and both texts back from it.
                    statusStore.update(PendingView.ViewState.ID_CODE_REQUEST, identificationStatus);
                }
                break;
            case IDENTITY_CONFIRMED:
                if (isForeground) {
                    sendIdentityConfirmed((String) identificationStatus.getCardId().orNull());
                } else {
                    statusStore.update(PendingView.ViewState.IDENTIFY_APPROVED, identificationStatus);
                }
                break;
            default:
                // This exception is thrown inside the onSuccess callback of the chain started by
                // startIdentification.
                throw new IllegalArgumentException(String.format("Unsupported identification status: '%s'", status));
        }
    }

    private void onDocumentSigningFailed(ControlledException x1) {
        logger.debug("checkDocumentSigning failed.", x1);
        withView(IdentificationContract.View::hideDocumentSigningProgress);
    }

    private void onDocumentSigningCompleted() {
        logger.debug("checkDocumentSigning completed.");
        withView(IdentificationContract.View::hideDocumentSigningProgress);
    }

    private void showIdentificationError(ControlledException e) {
        withView(IdentificationContract.View::hideProgress);
        withView(view -> notifyError(e, view));
    }

    private void sendIdCodeRequest(String subtitle,
                                   String firstAdditionalText,
                                   String secondAdditionalText) {
        withView(view -> submitIdCodeRequest(subtitle, firstAdditionalText, secondAdditionalText, view));
    }

    private void sendIdentityConfirmed(String cardId) {
        // For a null or empty id, the view gets an error built from IdentificationError's
        // secondary error instead of a card id.
        if (StringUtils.isNullOrEmpty(cardId)) {
            showIdentificationError(
                    ControlledException.builder(IdentificationError.createSecondaryError()).setMessage("The card id is required for the identification status IDENTITY_CONFIRMED.").build()
            );
        } else {
            withView(view -> submitCardId(cardId, view));
        }
    }

    private static void notifyError(ControlledException e, IdentificationContract.View view) {
        view.showError(e);
    }

    private static void submitIdCodeRequest(String subtitle, String firstAdditionalText, String secondAdditionalText, IdentificationContract.View v) {
        v.showIdCodeRequest(subtitle, firstAdditionalText, secondAdditionalText);
    }

    private static void submitCardId(String cardId, IdentificationContract.View v) {
        v.showCardId(cardId);
    }

    private void onDalsalioConnected() {
        logger.debug("Dalsalio connection is established");
    }

    private void onDalsalioConnectionFailed(ControlledException x1) {
        logger.debug("Connecting to Dalsalio failed", x1);
    }

    /**
     * Also called at the end of resumePendingRequests, after any replay.
     */
    public void connect() {
        sdkConnector.bindView();
    }

    @Override
    protected void onStart() {
        // The view is attached before the connection attempt starts. A connection failure is only
        // logged, so the view is not told.
        withView(sdkConnector::attachView);
        ActionChain.fromAction(documentSigner::getConnectedSdk)
                .onComplete(this::onDalsalioConnected)
                .onError(this::onDalsalioConnectionFailed)
                .run();
    }

    @Override
    protected void onStop() {
        sdkConnector.destroy();
    }

    @Override
    public void checkDocumentSigning() {
        withView(IdentificationContract.View::showDocumentSigningProgress);
        // Completion and failure both hide the signing progress; only the log line differs.
        ActionChain.fromAction(identificationSource::signDocument)
                .onComplete(this::onDocumentSigningCompleted)
                .onError(this::onDocumentSigningFailed)
                .run();
    }

    @Override
    public void startIdentification() {
        withView(IdentificationContract.View::showIdentificationProgress);
        // The progress shown here is ended by hideProgress, either in handleIdentificationStatus
        // or in showIdentificationError.
        ActionChain.fromCallable(cardSource::create)
                .onSuccess(this::handleIdentificationStatus)
                .onError(this::showIdentificationError)
                .run();
    }

    @Override
    public void resumePendingRequests() {
        // Before resending, the state is reset to NO_VIEW_PENDING, which matches neither branch,
        // so the state checks cannot replay the same request again. A request stored under any
        // other state is left untouched.
        Identification.Data request = statusStore.getRequest();
        if (request != null) {
            if (statusStore.getState().equals(PendingView.ViewState.IDENTIFY_APPROVED)) {
                statusStore.update(PendingView.ViewState.NO_VIEW_PENDING, null);
                sendIdentityConfirmed((String) request.getCardId().orNull());
            } else if (statusStore.getState().equals(PendingView.ViewState.ID_CODE_REQUEST)) {
                statusStore.update(PendingView.ViewState.NO_VIEW_PENDING, null);
                sendIdCodeRequest((String) request.getSubtitle().orNull(), (String) request.getFirstAdditionalText().orNull(), (String) request.getSecondAdditionalText().orNull());
            }
        }
        // connect runs whether or not anything was replayed.
        connect();
    }
}
