/*
 * Builds the screen dependency bundle on every create call. Most of its parts come from shared
 * component singletons, such as the authenticator API, identification, app state tracker and SDK
 * core. The crypto service comes from its locator and the view state holder is newly made.
 */
package di3;

import auth.TpmwAuthComponent;

import authenticator.AuthenticatorApi;

import app.bootstrap.AppComponents;

import connection.ConnectionChecker;

import crypto.CryptoServiceLocator;

import cryptoapi.CryptoServices;

import identification.Identification;

import identificationdi.IdentificationComponent;

import app.lifecycle2.AppStateTracker;

import screen.ScreenContract;

import screenimpl.ScreenDependenciesImpl;

import threeds.auth.ui.ThreeDsAuthUi;

import viewstate.ViewStateHolder;

/**
 * A service to create the screen dependencies.
 *
 */
public abstract class ScreenFactory
{
    /**
     * Creates the screen dependencies.
     */
    public static ScreenContract.ScreenDependencies create()
    {
        CryptoServices.CryptoService crypto = CryptoServiceLocator.createService();
        Identification identification = IdentificationComponent.getInstance().getIdentification();
        AuthenticatorApi authenticatorApi = TpmwAuthComponent.getInstance().getAuthenticatorApi();
        // Each call gets its own holder, so every returned bundle starts in NO_VIEW_PENDING rather
        // than sharing screen state.
        ViewStateHolder viewStateHolder = new ViewStateHolder();
        AppStateTracker appStateTracker = AppComponents.getInstance().getAppStateTracker();
        // The SDK core object serves as the connection checker.
        ConnectionChecker connectionChecker = ThreeDsAuthUi.getThreeDsAuthSdk().getSdkCore();
        return new ScreenDependenciesImpl(authenticatorApi, identification, crypto, connectionChecker, viewStateHolder, appStateTracker);
    }
}
