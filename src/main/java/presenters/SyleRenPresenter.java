/*
 * onAttach sets a deadline, starts a one-second tick on the main looper and runs the
 * authentication. The tick and the async callbacks all report through execute. The handler's queue
 * is the shared state that the result, the error and onDestroyed each clear.
 */
package presenters;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.contract.session.SessionContract;
import app.util.functional.ActionChain;

import auth.step.AuthenticationStep;

/**
 * Presenter of the push TAN step, written from its callers (PresenterFactory,
 * SyleRenConfirmationFragment): once attached it waits for the server to hear the user's answer
 * in the push TAN app, and counts the three minutes down to the view each second; the step's
 * result or error ends both, and the end of the time shows the step expired.
 */
final class SyleRenPresenter extends SessionContract.SessionPresenter {

    /**
     * 180,000 ms is three minutes.
     */
    private static final long TIMEOUT_MILLIS = 180_000;

    private final AuthenticationStep authenticator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long deadline;

    SyleRenPresenter(AuthenticationStep authenticator) {
        this.authenticator = authenticator;
    }

    @Override
    public void onAttach() {
        // uptimeMillis is monotonic, so changing the wall clock cannot move the deadline.
        deadline = SystemClock.uptimeMillis() + TIMEOUT_MILLIS;
        handler.post(this::tick);
        ActionChain.fromCallable(authenticator::authenticate)
                .onSuccess(result -> {
                    handler.removeCallbacksAndMessages(null);
                    execute(view -> view.showState(result));
                })
                .onError(error -> {
                    handler.removeCallbacksAndMessages(null);
                    execute(view -> view.showError(error));
                })
                .run();
    }

    private void tick() {
        // The remaining time is recomputed from the deadline on each tick, so late ticks don't add
        // up. For example, a tick 179,500 ms after attach shows 500. The next tick finds 0 or less
        // and calls onExpired without posting another tick.
        long left = deadline - SystemClock.uptimeMillis();
        if (left <= 0) {
            execute(SessionContract.SessionView::onExpired);
        } else {
            execute(view -> view.setTimeout(left));
            handler.postDelayed(this::tick, 1000);
        }
    }

    @Override
    protected void onDestroyed() {
        handler.removeCallbacksAndMessages(null);
    }
}
