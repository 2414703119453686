/*
 * Bridges SDK authentication callbacks to a dialog presenter. On start it launches the optional
 * expiry countdown, builds a dialog whose three buttons all submit the online answer, parks it in
 * pendingResult and asks observers to show the title and message. On finish it stops the countdown
 * and parks a dialog whose positive button processes the offline answer while the others return an
 * empty result. The UI pulls the dialog through hasPendingResult and takePendingResult. When the
 * countdown runs out, ExpiryFunction calls notifyExpired, which drops any parked dialog and closes
 * expirySubject.
 */
package dalsalio.auth;

import app.auth.sdk.AuthRequest;
import app.auth.sdk.ClientConfig;

import app.dialog2.Dismissible;

import auth.dialog.AuthDialogPresenter;
import auth.dialog.DialogButton;
import auth.model.AlertDialogCreator;

import app.auth.sdk.AuthListener;

import kotlin.jvm.functions.Function0;

import observer.BaseSubject;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DalsalioAuthPresenter extends BaseSubject<AuthDialogPresenter.Observer> implements AuthDialogPresenter, AuthListener {
    private final OfflineAuthActions actions;
    private final ExpiryCountdown expiryTimer;
    private final Dismissible expirySubject;
    /**
     * The dialog waiting to be taken, or null; each notify call replaces it, and takePendingResult
     * and expiry clear it.
     */
    private AlertDialogCreator pendingResult;

    /**
     * expiryTimer is not checked and may be null, which turns off the countdown everywhere it is
     * used.
     */
    public DalsalioAuthPresenter(OfflineAuthActions dalsalioAuthActions, ExpiryCountdown expiryTimer, Dismissible expirySubject) {
        Intrinsics.checkNotNullParameter(dalsalioAuthActions, "dalsalioAuthActions");
        Intrinsics.checkNotNullParameter(expirySubject, "expirySubject");
        this.actions = dalsalioAuthActions;
        this.expiryTimer = expiryTimer;
        this.expirySubject = expirySubject;
    }

    private static final void notifyObserverWithTitle(AuthRequest auth, AuthDialogPresenter.Observer observer) {
        Intrinsics.checkNotNullParameter(auth, "$auth");
        Intrinsics.checkNotNullParameter(observer, "observer");
        String title = auth.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        String text = auth.getMessage();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        observer.showAuth(title, text);
    }

    /**
     * Behaves like notifyObserverWithTitle, passing title and message; this one serves
     * notifyAuthFinished.
     */
    private static final void notifyObserverWithTitleText(AuthRequest auth, AuthDialogPresenter.Observer observer) {
        Intrinsics.checkNotNullParameter(auth, "$auth");
        Intrinsics.checkNotNullParameter(observer, "observer");
        String title = auth.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        String summary = auth.getMessage();
        Intrinsics.checkNotNullExpressionValue(summary, "getText(...)");
        observer.showAuth(title, summary);
    }

    /**
     * Clearing pendingResult before closing means a later takePendingResult returns null rather
     * than a dialog for the expired request.
     */
    private final void notifyExpiration() {
        this.pendingResult = null;
        this.expirySubject.close();
    }

    /**
     * Static entry to emptyResult, called by the negative and neutral button callback built in
     * notifyAuthFinished.
     */
    public static final DialogButton.Result emptyResultFromExpiry(DalsalioAuthPresenter dalsalioAuthPresenter) {
        return dalsalioAuthPresenter.emptyResult();
    }

    private final DialogButton.Result emptyResult() {
        return new DialogButton.Result(null, 1, null);
    }

    public static final DialogButton.Result resultFromSubmit(DalsalioAuthPresenter dalsalioAuthPresenter, AuthRequest authRequest) {
        return dalsalioAuthPresenter.cancelAndResult(authRequest);
    }

    /**
     * The countdown is cancelled before the answer is sent, so expiry does not fire once the user
     * has answered.
     */
    private final DialogButton.Result cancelAndResult(AuthRequest auth) {
        ExpiryCountdown expiry = this.expiryTimer;
        if (expiry != null) {
            expiry.cancel();
        }
        this.actions.submitOnlineAuth(auth);
        return new DialogButton.Result(null, 1, null);
    }

    @Override
    public void submitQrCode(String qrCodePayload) {
        Intrinsics.checkNotNullParameter(qrCodePayload, "qrCodePayload");
        this.actions.submitSecureData(qrCodePayload);
    }

    public static final DialogButton.Result resultFromRestart(DalsalioAuthPresenter dalsalioAuthPresenter, AuthRequest authRequest) {
        return dalsalioAuthPresenter.resultForAuth(authRequest);
    }

    /**
     * The button result carries the string returned by the offline processing.
     */
    private final DialogButton.Result resultForAuth(AuthRequest auth) {
        String processOfflineAuth = this.actions.processOfflineAuth(auth);
        return new DialogButton.Result(processOfflineAuth);
    }

    @Override
    public boolean hasPendingResult() {
        return this.pendingResult != null;
    }

    @Override
    public AlertDialogCreator takePendingResult() {
        // Take-and-clear: a second call without a new notify returns null.
        AlertDialogCreator result = this.pendingResult;
        this.pendingResult = null;
        return result;
    }

    @Override
    public void notifyAuthStarted(ClientConfig service, AuthRequest auth) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(auth, "auth");
        ExpiryCountdown countdown = this.expiryTimer;
        if (countdown != null) {
            // Flag 4 makes startWithDefaults pass a null onTick, so only the finish callback is
            // set; the request timestamp marks when the validity window began.
            ExpiryCountdown.startWithDefaults(countdown, auth.getTimestamp(), new ExpiryFunction(this), null, 4, null);
        }
        final class SubmitAction extends Lambda implements Function0 {
            SubmitAction() {
                super(0);
            }

            @Override
            public final DialogButton.Result invoke() {
                return DalsalioAuthPresenter.resultFromSubmit(DalsalioAuthPresenter.this, auth);
            }
        }
        // One SubmitAction backs all three buttons; the pressed button is known only through the
        // PinInfo its AuthButton selected.
        SubmitAction submitAction = new SubmitAction();
        Function0 buttonActions = (Function0) submitAction;
        this.pendingResult = AuthDialogFactory.buildAuthDialog(auth, buttonActions, buttonActions, buttonActions);
        notifyObservers(observer -> DalsalioAuthPresenter.notifyObserverWithTitle(auth, observer));
    }

    @Override
    public void notifyAuthFinished(ClientConfig service, AuthRequest auth) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(auth, "auth");
        ExpiryCountdown countdown = this.expiryTimer;
        if (countdown != null) {
            countdown.cancel();
        }
        final class RestartAction extends Lambda implements Function0 {
            RestartAction() {
                super(0);
            }

            @Override
            public final DialogButton.Result invoke() {
                return DalsalioAuthPresenter.resultFromRestart(DalsalioAuthPresenter.this, auth);
            }
        }
        RestartAction restartAction = new RestartAction();
        Function0 restartAction2 = (Function0) restartAction;
        final class ExpiryAction extends Lambda implements Function0 {
            ExpiryAction() {
                super(0);
            }

            @Override
            public final DialogButton.Result invoke() {
                return DalsalioAuthPresenter.emptyResultFromExpiry(DalsalioAuthPresenter.this);
            }
        }
        ExpiryAction restartAction3 = new ExpiryAction();
        Function0 buttonActions = (Function0) restartAction3;
        this.pendingResult = AuthDialogFactory.buildAuthDialog(auth, restartAction2, buttonActions, buttonActions);
        notifyObservers(observer -> DalsalioAuthPresenter.notifyObserverWithTitleText(auth, observer));
    }

    /**
     * Static entry used by ExpiryFunction when the countdown finishes.
     */
    public static final void notifyExpired(DalsalioAuthPresenter dalsalioAuthPresenter) {
        dalsalioAuthPresenter.notifyExpiration();
    }
}
