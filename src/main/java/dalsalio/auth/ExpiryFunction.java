package dalsalio.auth;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReference;

/**
 * Function reference that calls notifyExpiration on the captured presenter and returns Unit.
 */
final class ExpiryFunction extends FunctionReference implements Function0 {
    ExpiryFunction(Object obj) {
        // The receiver must be a DalsalioAuthPresenter, since the cast happens later, when
        // invoked.
        super(0, obj, DalsalioAuthPresenter.class, "notifyExpiration", "notifyExpiration()V", 0);
    }

    @Override
    public Object invoke() {
        notifyExpiration();
        return Unit.INSTANCE;
    }

    public final void notifyExpiration() {
        DalsalioAuthPresenter.notifyExpired((DalsalioAuthPresenter) this.receiver);
    }
}
