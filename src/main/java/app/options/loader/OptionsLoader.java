/*
 * The options list is raw, so callers cast its elements, and both calls report failure as
 * ControlledException. In SelectionOptionsLoader, load uses state that loadOptions stored, so the
 * order of calls matters.
 */
package app.options.loader;

import java.util.List;

import app.errors2.ControlledException;
import authflow.AuthStep;
import authflow.AuthStepResult;

/**
 * The selection step's server side, written from OptionsPresenter's calls: the options to pick
 * from, and the picked option's key sent for the same step.
 */
public interface OptionsLoader {

    List loadOptions(AuthStep authStep) throws ControlledException;

    AuthStepResult load(AuthStep authStep, String selectionId) throws ControlledException;
}
