/*
 * Builds the card selection presenter around the card loader taken from SidApp's dependency. A
 * caller attaches its view with create, starts one load with start, and ends with destroy. The
 * load runs on a single background thread, and each outcome is posted to the main looper. Two
 * pieces of state cross threads: the view, read only inside main-thread posts, and the loaded
 * flag, which tells destroy whether the load had ended.
 */
package app.cardselect.factory;

import android.os.Handler;
import android.os.Looper;

import com.albedor.authapp.app.service.card.LordeRio;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import app.bootstrap.SidApp;
import app.bridge2.CardDetailsLogic;
import app.cardselect.contract.CardSelectionContract;
import app.errors2.ControlledException;

/**
 * Makes the card selection presenter over the SID card list (LordeRioListLogic).
 * Written from its caller CardSelectionActivity.
 */
public final class PresenterFactory {

    private PresenterFactory() {
    }

    public static CardSelectionContract.Presenter create() {
        // Each call builds a new presenter with its own executor thread.
        return new CardSelectionPresenter(SidApp.getSidDependency().getCardDetailsLogic());
    }

    /**
     * Loads the cards once, away from the main thread, and hands the outcome to the view on the
     * main thread while the view is still attached.
     */
    static final class CardSelectionPresenter implements CardSelectionContract.Presenter {

        private final CardDetailsLogic cardLoader;
        private final Handler mainThread = new Handler(Looper.getMainLooper());
        private final ExecutorService executor = Executors.newSingleThreadExecutor();
        private CardSelectionContract.View view;
        /**
         * Volatile because the loader thread writes it and destroy reads it. It becomes true when
         * a load ends by any path.
         */
        private volatile boolean loaded;

        CardSelectionPresenter(CardDetailsLogic cardLoader) {
            this.cardLoader = cardLoader;
        }

        @Override
        public void create(CardSelectionContract.View view) {
            this.view = view;
        }

        @Override
        public void start() {
            // After destroy has shut the executor down, execute throws RejectedExecutionException,
            // so start must precede destroy.
            executor.execute(this::loadCards);
        }

        @SuppressWarnings("unchecked")
        private void loadCards() {
            try {
                List<LordeRio> cards = cardLoader.loadCards();
                // An empty list sends the view to its default flow. Otherwise onlyOnCard is true
                // only for one card: one card gives true, three give false.
                if (cards.isEmpty()) {
                    post(CardSelectionContract.View::openDefaultFlow);
                } else {
                    post(view -> view.onCardsLoaded(cards, cards.size() == 1));
                }
            } catch (ControlledException e) {
                // Only ControlledException reaches the view. Any other exception leaves no
                // callback, though finally still sets loaded.
                post(view -> view.onError(e));
            } finally {
                loaded = true;
            }
        }

        /**
         * The view is read when the message runs, not when it is posted. A result arriving after
         * destroy cleared the view is therefore dropped.
         */
        private void post(Consumer<CardSelectionContract.View> action) {
            mainThread.post(() -> {
                if (view != null) {
                    action.accept(view);
                }
            });
        }

        @Override
        public void destroy() {
            // shutdownNow interrupts a running load. onCancelled fires only if the load had not
            // ended, and clearing the view turns results still queued into no-ops.
            executor.shutdownNow();
            if (view != null && !loaded) {
                view.onCancelled();
            }
            view = null;
        }
    }
}
