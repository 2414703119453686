package app.confirmation;

import app.contract.loading.LoadingContract;
import app.errors2.ControlledException;
import app.util.functional.ActionChain;

import app.bridge2.InfoMessages;

/**
 * Presenter that reads or writes the confirmation status for one request id and shows the outcome
 * on a loading view.
 */
public class ConfirmationStatusTask extends LoadingContract.LoadingPresenter {

    private final InfoMessages api;
    private final String requestId;

    public ConfirmationStatusTask(InfoMessages api, String requestId) {
        this.api = api;
        this.requestId = requestId;
    }

    private static void showProgress(boolean result, LoadingContract.LoadingView view) {
        view.setBusy(result);
    }

    private Boolean checkStatus() throws ControlledException {
        return api.getInfoMessages(requestId);
    }

    private Boolean submitStatus(boolean confirmed) throws ControlledException {
        return api.updateInfoMessages(confirmed, requestId);
    }

    /**
     * Content is shown before the error is reported, so the busy state from showLoading is replaced
     * either way.
     */
    private void showError(ControlledException error) {
        execute(LoadingContract.LoadingView::showContent);
        execute(view -> reportError(error, view));
    }

    /**
     * The boolean status from the server is passed straight to setBusy, so a true result leaves
     * the view busy.
     */
    private void showResult(boolean result) {
        execute(LoadingContract.LoadingView::showContent);
        execute(view -> showProgress(result, view));
    }

    private static void reportError(ControlledException error, LoadingContract.LoadingView view) {
        view.showError(error);
    }

    /**
     * showLoading runs first so the view is in its busy state before the status request starts.
     */
    @Override
    public void loadData() {
        execute(LoadingContract.LoadingView::showLoading);
        ActionChain.fromCallable(this::checkStatus)
                .onSuccess(this::showResult)
                .onError(this::showError)
                .run();
    }

    /**
     * The visible flag is sent as the confirmed value, not used to toggle any progress display.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        execute(LoadingContract.LoadingView::showLoading);
        ActionChain.fromCallable(() -> submitStatus(visible))
                .onSuccess(this::showResult)
                .onError(this::showError)
                .run();
    }
}
