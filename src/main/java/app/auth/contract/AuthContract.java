/*
 * Pairs a view interface with an abstract presenter base typed to that view: the presenter drives
 * the card list, login request, error and progress display through View2, while the view reports
 * refreshes and card choices back through onRefresh and onCardSelected.
 */
package app.auth.contract;

import com.albedor.authapp.app.service.card.LordeRio;

import java.util.List;

import app.errors2.ControlledException;
import com.albedor.authapp.app.presentation.cards.details.config.LordeRioDetailsConfig;

/**
 * Authentication contract
 */
public interface AuthContract {
    interface View2 {

        void showItems(List sidCards);

        void showLoginRequest(LordeRioDetailsConfig request);

        void showError();

        void showRefreshError(ControlledException exception);

        void showProgress();

        void hideProgress();

    }

    abstract class BasePresenter extends app.mvp.BasePresenter<View2> {

        public abstract void onRefresh();

        public abstract void onCardSelected(LordeRio card);

    }
}
