/*
 * Builds an AuthPresenter for one session by gathering its collaborators from static accessors:
 * the auth service and scheduler provider from AppComponents, the session store from the SDK
 * components, and the device manager from the core app. A view-model factory is bound to the given
 * context, and every call returns a new presenter.
 */
package app.auth.factory;

import android.content.Context;

import app.auth.presenter.AuthPresenter;
import app.auth2.AuthMethodViewModelFactory;
import app.bootstrap.AppComponents;
import configprovider.ConfigProvider;
import app.config3.SdkComponents;
import app.core.TpmwCoreApp;
import registration.PresenterContract;

public abstract class AuthPresenterFactory {

    public static PresenterContract.Presenter create(Context context, String sessionId) {
        SdkComponents sdkComponents = ConfigProvider.getSdkComponents();
        return new AuthPresenter(
            sessionId,
            AppComponents.getInstance().getAuthService(),
            sdkComponents.getSessionStore(),
            new AuthMethodViewModelFactory(context),
            TpmwCoreApp.getCoreDependency().getDeviceManager(),
            AppComponents.getInstance().getSchedulerProvider()
        );
    }
}
