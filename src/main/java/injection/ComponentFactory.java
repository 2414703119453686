/*
 * Builds the auth presenter, wiring in the SDK session store from ConfigProvider and a view-model
 * factory for the given context.
 */
package injection;

import android.content.Context;

import app.auth.AuthContract;
import app.auth2.AuthMethodViewModelFactory;
import app.auth2.AuthPresenter;

import configprovider.ConfigProvider;

public abstract class ComponentFactory {

    public static AuthContract.Presenter create(Context context) {
        return new AuthPresenter(ConfigProvider.getSdkComponents().getSessionStore(), new AuthMethodViewModelFactory(context));
    }
}
