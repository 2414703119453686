package app.contract.list;

import authflow.AuthStepResult;

import java.util.List;

import app.errors2.ControlledException;
import app.mvp.BasePresenter;

/**
 * Contract class for the interaction between the presenters and views for list selection.
 */
public interface ListContract {
    /**
     * Interface between the views and the list presenter.
     */
    public abstract class ListPresenter extends BasePresenter<ListView> {

        /**
         * Searches with the given search string.
         *
         * @param searchString the search string
         */
        public abstract void search(String searchString);
    }

    /**
     * ListView defines the part responsible for adding items to the list.
     */
    public interface ListView {

        /**
         * Shows the detail for the given state.
         *
         * @param state the state to show
         */
        public void showDetail(AuthStepResult state);

        /**
         * Shows the given item error.
         *
         * @param error the error to show
         */
        public void showItemError(ControlledException error);

        /**
         * Clears the list of available items.
         */
        public void clearList();

        /**
         * Shows the given list of items.
         *
         * @param items list of items to show
         */
        public void showItems(List items);

        /**
         * Clears the list and shows an empty message view.
         */
        public void showEmpty();

        /**
         * Shows the given failure.
         *
         * @param error the controlled exception to show
         */
        public void showFailure(ControlledException error);
    }
}
