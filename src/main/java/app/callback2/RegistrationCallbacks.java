/*
 * Declares the contract between a registration presenter and its listener. The presenter, through
 * BasePresenter, is typed to a Listener that receives six result callbacks, each carrying a raw
 * Guava Optional.
 */
package app.callback2;

import app.mvp.BasePresenter;

public interface RegistrationCallbacks {

    interface Listener {
        void onFirstResult(com.google.common.base.Optional something);
        void onSecondResult(com.google.common.base.Optional something);
        void onThirdResult(com.google.common.base.Optional something);
        void onFourthResult(com.google.common.base.Optional something);
        void onFifthResult(com.google.common.base.Optional something);
        void onSixthResult(com.google.common.base.Optional something);
    }

    abstract class RegistrationBase extends BasePresenter<Listener>{
    }

}
