/*
 * Static factory with no instances that hands out the Verify Apps presenter as its contract's base
 * type.
 */
package harmfulappspresenter;

import app.core.TpmwCoreApp;

import brivovik.BrivoVikContract;

import verify.presenter.BrivoVikPresenter;

/**
 * Builds the Verify Apps presenter over the core's harmful apps scanner. Written from its caller
 * (GmsHarmfulAppsActivity).
 */
public final class HarmfulAppsPresenterFactory {

    private HarmfulAppsPresenterFactory() {
    }

    public static BrivoVikContract.PresenterBase create() {
        // Each call builds a new presenter over the secure storage that the core dependency gives
        // at that moment.
        return new BrivoVikPresenter(TpmwCoreApp.getCoreDependency().getStorageComponent().getSecureStorage());
    }
}
