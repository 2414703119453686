package dalsalio;

import threeds.ui.activity.FaqNavigation;
import threeds.auth.ui.ThreeDsAuthUi;
import app.presentation.PresenterContract;
import registration.presenter.RegistrationPresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the existing SDK instance and builds the registration presenter.
 */
public abstract class DalsalioProvider {
    /**
     * Provides the existing SDK instance.
     * @return the existing SDK instance
     */
    @NotNull
    public static FaqNavigation getDalsalio() {
        // requireInstance is expected to fail when no SDK instance exists yet, so call this only
        // after setup.
        return ThreeDsAuthUi.getConfig().requireInstance();
    }

    /**
     * Creates the registration presenter.
     */
    @NotNull
    public static PresenterContract.Presenter dalsalioBuilder() {
        // The SDK is fetched twice, so both the API and the store come from whatever ThreeDsAuthUi
        // holds at call time.
        return RegistrationPresenter.create(ThreeDsAuthUi.getThreeDsAuthSdk().getNotificationCenter(),ThreeDsAuthUi.getThreeDsAuthSdk().getErrorHandler());
    }

}
