package com.albedor.tpmw.core.app.presentation.input.range;

import interactor.RangeInputInteractor;

import rangeinput.RangeInputConfig;

/**
 * Handles the logic for the range input mask.
 */
class RangeInputPresenter {
    // region members
    private RangeInputInteractor interactor;
    // endregion

    RangeInputPresenter(RangeInputInteractor interactor, RangeInputConfig config) {
        // The config argument is not stored.
        this.interactor = interactor;
    }

    static RangeInputPresenter create(RangeInputConfig config) {
        RangeInputInteractor interactor = RangeInputComponents.getComponent();
        return new RangeInputPresenter(interactor, config);
    }

    boolean isValid(double value) {
        // Calling this always throws, which ends any IME done action in onEditorAction.
        throw null;
    }
}
