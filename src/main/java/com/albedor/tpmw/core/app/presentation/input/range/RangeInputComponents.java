package com.albedor.tpmw.core.app.presentation.input.range;

import app.core.TpmwCoreApp;

import interactor.RangeInputInteractor;

/**
 * Package local collection of component factories.
 */
abstract class RangeInputComponents {
    // region internal methods
    static RangeInputInteractor getComponent() {
        // The interactor comes from the app-wide core dependency, so it is shared and not created
        // per presenter.
        return TpmwCoreApp.getCoreDependency().getRangeInputInteractor();
    }
    // endregion
}
