package dalsalio.auth;

import functions.Function0;

import types.UnitValue;

import validation.FunctionReference;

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
        return UnitValue.INSTANCE;
    }

    public final void notifyExpiration() {
        DalsalioAuthPresenter.notifyExpired((DalsalioAuthPresenter) this.receiver);
    }
}
