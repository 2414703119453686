/*
 * Presents one 3DS card and its sync status to a settings view. On creation it listens to the card
 * event bus, starts a sync unless one is running, and loads the card. Events for other card ids
 * are ignored. Refresh events reload the card, and sync-state events become a success or error
 * callback on the view. reload only forces a sync, and the view changes when events later arrive.
 */
package app.card;

import com.google.common.base.Optional;

import app.mvp.Consumer;
import app.errors2.ControlledException;
import app.mvp.BasePresenter;
import app.sync.SyncPolicy;
import app.sync.SyncStatus;
import app.threeds.ui.ThreeDsCardViewModel;
import app.threeds.ui.ThreeDsCardViewModelFactory;
import app.util.functional.ActionChain;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import threeds.card.ThreeDsCard;
import threeds.card.ThreeDsCardIdProvider;
import threeds.card.ThreeDsCardLoader;
import threeds.card.ThreeDsCardView;

import contract.CardSettingsContract;

public class CardSyncPresenter extends BasePresenter<CardSettingsContract.ViewCallback>
        implements CardSettingsContract.Presenter, ThreeDsCardView.ThreeDsCardViewCallbacks {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Source of both the card data and its sync state, keyed by cardId.
     */
    private final ThreeDsCardLoader cardStore;

    /**
     * Emits sync and refresh events; observed only between onCreated and onDestroyed.
     */
    private final ThreeDsCardView eventBus;

    private final ThreeDsCardViewModelFactory cardConverter;

    private final ThreeDsCardIdProvider syncRepository;

    /**
     * Filter for events: callbacks carrying any other id are dropped.
     */
    private final String cardId;

    public CardSyncPresenter(
            String cardId,
            ThreeDsCardLoader cardStore,
            ThreeDsCardIdProvider syncRepository,
            ThreeDsCardView eventBus,
            ThreeDsCardViewModelFactory cardConverter) {

        this.cardId = cardId;
        this.cardStore = cardStore;
        this.eventBus = eventBus;
        this.syncRepository = syncRepository;
        this.cardConverter = cardConverter;
    }

    private static void showError(ControlledException error, CardSettingsContract.ViewCallback target) {
        target.onLoadError(error);
    }

    /**
     * Tells the view loading started, then runs fetchCard, sending an Optional result to
     * onCardLoaded and a ControlledException to onLoadError.
     */
    private void loadCard() {
        logger.debug("Loading 3DS card.");
        execute(CardSettingsContract.ViewCallback::onLoadingStarted);
        ActionChain.fromCallable(this::fetchCard)
                .onSuccess(this::onCardLoaded)
                .onError(this::onLoadError)
                .run();
    }

    /**
     * A present card is converted to a view model; an absent one stays absent, which onCardLoaded
     * turns into onNotFound.
     */
    private Optional fetchCard() throws ControlledException {
        Optional maybeCard = cardStore.get(cardId);

        if (maybeCard.isPresent()) {
            return Optional.of(cardConverter.createViewModel((ThreeDsCard) maybeCard.get()));
        }

        return Optional.absent();
    }

    /**
     * A recorded sync time wins even if a failure is also set, giving showSyncComplete. A failure
     * with no sync time gives onActionError. Neither gives only a log entry and no view call.
     */
    private void onSyncStateChanged(SyncStatus status) {
        ControlledException failure = status.getLastFailure();
        Consumer<CardSettingsContract.ViewCallback> action;

        if (status.getLastSyncTime() == null && failure != null) {
            action = target -> showSyncError(failure, target);
        } else if (status.getLastSyncTime() != null) {
            action = CardSettingsContract.ViewCallback::showSyncComplete;
        } else {
            logger.debug("3DS card sync state changed, but not further action required. {}", status);
            return;
        }

        execute(action);
    }

    /**
     * The failure is only logged; the view is not told.
     */
    private void onSyncCheckFailed(ControlledException error) {
        logger.error("Checking the sync state for 3DS card: {} failed.", cardId, error);
    }

    private void onCardLoaded(Optional maybeCard) {
        if (maybeCard.isPresent()) {
            execute(target -> showCardDetails(maybeCard, target));
        } else {
            execute(CardSettingsContract.ViewCallback::onNotFound);
        }
    }

    private void onLoadError(ControlledException error) {
        execute(target -> showError(error, target));
    }

    private static void showSyncError(ControlledException err, CardSettingsContract.ViewCallback target) {
        target.onActionError(err);
    }

    private static void showCardDetails(Optional card, CardSettingsContract.ViewCallback target) {
        target.onCardLoaded((ThreeDsCardViewModel) card.get());
    }

    /**
     * The state read happens only for this presenter's card; its result feeds onSyncStateChanged.
     */
    @Override
    public void onCardSyncStateChanged(String selectedCardId) {
        if (!cardId.equals(selectedCardId)) {
            return;
        }

        logger.debug("Sync state changed for cardId: {}.", selectedCardId);
        ActionChain.fromFunction(cardStore::getState)
                .withInput(selectedCardId)
                .onSuccess(this::onSyncStateChanged)
                .onError(this::onSyncCheckFailed)
                .run();
    }

    @Override
    public void onCardRefreshed(String selectedCardId) {
        if (cardId.equals(selectedCardId)) {
            loadCard();
        }
    }

    @Override
    public void attach(CardSettingsContract.ViewCallback view) {
        create(view);
    }

    /**
     * The observer is added before the sync starts, so events from that sync reach this presenter.
     * The sync is skipped if one is already running, and the load then shows whatever data is
     * stored.
     */
    @Override
    protected void onCreated() {
        eventBus.addObserver(this);
        syncRepository.getEntity(cardId).sync(SyncPolicy.syncUnlessInProgress());
        loadCard();
    }

    @Override
    protected void onDestroyed() {
        eventBus.removeObserver(this);
    }

    /**
     * Forces a sync even if one is running; the card is reloaded only when the event bus later
     * reports a refresh.
     */
    @Override
    public void reload() {
        syncRepository.getEntity(cardId).sync(SyncPolicy.forceSync());
    }
}
