package com.albedor.tpmw.core.app.presentation.input.range;

import interactor.RangeInputInteractor;

/**
 * Handles the logic for the range input mask.
 */
class RangeInputPresenter {
    // region members
    private RangeInputInteractor interactor;
    private final TpmwRangeInputConfig config;
    // endregion

    RangeInputPresenter(RangeInputInteractor interactor, TpmwRangeInputConfig config) {
        this.interactor = interactor;
        this.config = config;
    }

    static RangeInputPresenter create(TpmwRangeInputConfig config) {
        RangeInputInteractor interactor = RangeInputComponents.getComponent();
        return new RangeInputPresenter(interactor, config);
    }

    /**
     * A value is valid inside the config's range, both bounds included.
     */
    boolean isValid(double value) {
        return interactor.isInRange(value, config.getRange().getMinimum(), config.getRange().getMaximum());
    }
}
