/*
 * Builds a CardSyncPresenter for one card id from the SDK runtime, its alias and the dispatcher
 * that ConfigProvider holds, plus a view model factory over the core application.
 */
package factory;

import app.card.CardSyncPresenter;
import app.config3.SdkComponents;
import app.core.TpmwCoreApp;
import app.threeds.ui.ThreeDsCardViewModelFactory;
import configprovider.ConfigProvider;
import contract.CardSettingsContract;

/**
 * Makes the presenter of one card's 3-D Secure settings over the SDK components' card store, its
 * sync and its change events. Written from its caller ThreeDsCardSettingsActivity; the components
 * come from ConfigProvider as AuthPresenterFactory takes them.
 */
public abstract class CardSettingsPresenterFactory {

    public static CardSettingsContract.Presenter create(String cardId) {
        // ConfigProvider and TpmwCoreApp are read on every call, and each call returns a new
        // presenter; nothing is cached here.
        SdkComponents sdkComponents = ConfigProvider.getSdkComponents();
        return new CardSyncPresenter(
                cardId,
                sdkComponents.getSdkRuntime(),
                sdkComponents.getSdkRuntimeAlias(),
                sdkComponents.getDispatcher(),
                new ThreeDsCardViewModelFactory(TpmwCoreApp.getCoreDependency().getApplication()));
    }
}
