/*
 * Builds the signed-documents auth presenter by reading the MWS config, push config and biometrics
 * provider from the app-wide dependency module and passing them, with the given config, to
 * DocumentsPresenter.create.
 */
package app.factory;

import auth.app.config.TpmwAuthApp;

import app.authprompt.contract.AuthContract;
import app.documents.DocumentsPresenter;
import app.injection.AuthModule;
import com.albedor.tpmw.authentication.app.presentation.documents.signed.config.TpmwSignedDocumentsConfig;

public abstract class ComponentFactory {

    public static AuthContract.AuthPresenter create(TpmwSignedDocumentsConfig initializer) {
        AuthModule module = TpmwAuthApp.getTpmwAuthDependency();
        return DocumentsPresenter.create(module.getMwsConfig(),
                module.getPushConfig(),
                module.getBiometricsProvider(), initializer);
    }

}
