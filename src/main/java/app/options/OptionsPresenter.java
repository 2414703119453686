/*
 * Presents a list of options for an AuthStep and turns a picked option into an AuthStepResult.
 * onCreated clears the view and asks OptionsLoader for the step's options. search shows the empty
 * state and loads the result for one selection id. Each outcome reaches the view only through
 * execute, with one static notify method per success or failure.
 */
package app.options;

import authflow.AuthStep;
import authflow.AuthStepResult;

import app.contract.list.ListContract;
import app.errors2.ControlledException;
import app.options.loader.OptionsLoader;
import app.util.functional.ActionChain;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OptionsPresenter extends ListContract.ListPresenter {

    /**
     * Both loads use this step, as input to loadOptions and as the first argument to load.
     */
    private final AuthStep selectionSource;
    private final OptionsLoader optionsLoader;

    private final Logger log = LoggerFactory.getLogger(getClass());

    public OptionsPresenter(final AuthStep source, final OptionsLoader optionsLoader) {
        this.selectionSource = source;
        this.optionsLoader = optionsLoader;
    }

    @Override
    protected void onCreated() {
        super.onCreated();
        execute(ListContract.ListView::clearList);

        ActionChain.fromFunction(this.optionsLoader::loadOptions)
                .withInput(selectionSource)
                .onSuccess(this::onOptionsLoaded)
                .onError(this::failPreparation)
                .run();
    }

    @Override
    public void search(final String selectionId) {
        execute(ListContract.ListView::showEmpty);

        // loadSelection may throw ControlledException; the chain passes that to failSelection,
        // which leads to showItemError, while a result leads to showDetail.
        ActionChain.fromCallable(() -> loadSelection(selectionId))
                .onSuccess(this::onSelectionSuccess)
                .onError(this::failSelection)
                .run();
    }

    private void onOptionsLoaded(final List options) {
        log.debug("Options loaded.");
        execute(view -> notifyOptionsLoaded(options, view));
    }

    private void failPreparation(final ControlledException exception) {
        log.error("Preparation failed.", exception);
        execute(view -> notifyPreparationFailed(exception, view));
    }

    private void onSelectionSuccess(final AuthStepResult source) {
        log.debug("Selection successful.");
        execute(view -> notifySelectionSuccess(source, view));
    }

    private AuthStepResult loadSelection(final String selectionId) throws ControlledException {
        return this.optionsLoader.load(this.selectionSource, selectionId);
    }

    /**
     * Unlike failPreparation, this path writes nothing to the log.
     */
    private void failSelection(final ControlledException cause) {
        execute(view -> notifySelectionFailed(cause, view));
    }

    private static void notifyOptionsLoaded(final List options, final ListContract.ListView view) {
        view.showItems(options);
    }

    private static void notifyPreparationFailed(final ControlledException exception, final ListContract.ListView view) {
        view.showFailure(exception);
    }

    private static void notifySelectionSuccess(final AuthStepResult source, final ListContract.ListView view) {
        view.showDetail(source);
    }

    private static void notifySelectionFailed(final ControlledException cause, final ListContract.ListView view) {
        view.showItemError(cause);
    }
}
