/*
 * Each call hands the given step to SigningPresenter.create, together with the TPMW config read
 * from the auth app's dependency at call time.
 */
package presenters;

import app.scan2.ScanContract;
import auth.app.config.TpmwAuthApp;
import authflow.AuthStep;
import signing.SigningPresenter;

/**
 * The presenter of the document signing step's screen, over the auth module's document signer.
 */
public final class ScanPresenterFactory {
    public static ScanContract.ScanPresenterBase create(AuthStep step) {
        return SigningPresenter.create(step, TpmwAuthApp.getTpmwAuthDependency().getTpmwConfig());
    }
}
