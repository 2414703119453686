/*
 * Presenter that loads cards for the view and opens card details after a session token is
 * obtained. Each view call goes through execute with a View2 callback. Both entry points show
 * progress first and then run an ActionChain, a callable followed by success and error handlers.
 * Every handler hides progress before doing anything else. On refresh, the loaded list is shown or
 * reported empty. On card selection, a token is fetched and then one details config is chosen from
 * the card's two option flags.
 */
package app.card2;

import app.auth.contract.AuthContract;
import app.errors2.ControlledException;
import app.sid.error.SidError;
import app.util.functional.ActionChain;

import com.albedor.authapp.app.service.card.LordeRio;

import java.util.List;

import app.bridge2.CardDetailsLogic;
import app.bridge2.SessionProvider;
import com.albedor.authapp.app.presentation.cards.details.config.LordeRioDetailsConfig;

public class LordeRioPresenter extends AuthContract.BasePresenter {

    private final CardDetailsLogic cardLoader;

    private final SessionProvider tokenRepository;

    public LordeRioPresenter(CardDetailsLogic cardLoader, SessionProvider tokenRepository) {
        this.cardLoader = cardLoader;
        this.tokenRepository = tokenRepository;
    }

    /**
     * Picks exactly one of four outcomes from the two flags. For example, info enabled with
     * trusted merchants disabled sends the info-only config. Both flags disabled sends an
     * access-denied error in place of a login request.
     */
    private void openCardOptions(final LordeRio card, final String token) {
        execute(AuthContract.View2::hideProgress);

        if (card.infoMessageOptionEnabled && card.trustedMerchantsOptionEnabled) {
            // both are supported
            execute(f -> pushTrustedInfo(card, token, f));
        } else if (card.infoMessageOptionEnabled) {
            // only the info message option is supported
            execute(f -> pushInfo(card, token, f));
        } else if (card.trustedMerchantsOptionEnabled) {
            // only the trusted merchants option is supported
            execute(f -> pushTrusted(card, token, f));
        } else {
            // no option is supported
            execute(f -> pushDefaultError(f));
        }
    }


    /**
     * Shared error handler for both chains, so any failed load or token fetch ends with progress
     * hidden and the exception shown.
     */
    private void showError(final ControlledException e) {
        execute(AuthContract.View2::hideProgress);
        execute(f -> pushError(e, f));
    }

    /**
     * An empty result calls the view's argument-less showError rather than showing an empty list.
     */
    private void showMerchants(List merchants) {
        execute(AuthContract.View2::hideProgress);
        if (merchants.isEmpty()) {
            execute(AuthContract.View2::showError);
        } else {
            execute(f -> pushList(merchants, f));
        }
    }


    @Override
    public void onRefresh() {
        // Progress is shown before the chain starts. Both showMerchants and showError hide it
        // again.
        execute(AuthContract.View2::showProgress);
        ActionChain.fromCallable(cardLoader::loadCards)
                .onSuccess(this::showMerchants)
                .onError(this::showError)
                .run();
    }

    /**
     * This and the next two push methods build the same request with the masked PAN and token.
     * They differ only in the config factory used.
     */
    private static void pushTrustedInfo(final LordeRio card, final String token, final AuthContract.View2 view) {
        view.showLoginRequest(LordeRioDetailsConfig.withInfoAndTrustedMerchants()
                .maskedPan(card.maskedPan)
                .token(token)
                .build());

    }

    private static void pushInfo(final LordeRio card, final String token, final AuthContract.View2 view) {
        view.showLoginRequest(LordeRioDetailsConfig.withInfo()
                .maskedPan(card.maskedPan)
                .token(token)
                .build());
    }

    private static void pushTrusted(final LordeRio card, final String token, final AuthContract.View2 view) {
        view.showLoginRequest(LordeRioDetailsConfig.withTrustedMerchants()
                .maskedPan(card.maskedPan)
                .token(token)
                .build());
    }

    /**
     * Used when neither option is enabled. It wraps the SID access-denied error in a
     * ControlledException so the view shows it like any refresh error.
     */
    private static void pushDefaultError(AuthContract.View2 view) {
        view.showRefreshError(ControlledException.builder(SidError.sidErrorAccessDenied())
                .build());
    }

    private static void pushError(final ControlledException e, final AuthContract.View2 view) {
        view.showRefreshError(e);
    }

    private static void pushList(List merchants, AuthContract.View2 view) {
        view.showItems(merchants);
    }

    /**
     * The session is keyed by the card's id and organization id. A ControlledException thrown here
     * escapes the callable given to ActionChain in onCardSelected.
     */
    private String fetchToken(final LordeRio card) throws ControlledException {
        return tokenRepository.createSession(card.cardId, card.organizationId);
    }

    private void showCardFor(final LordeRio card, final String token) {
        openCardOptions(card, token);
    }

    @Override
    public void onCardSelected(final LordeRio card) {
        execute(AuthContract.View2::showProgress);
        // The token is fetched first; options open only on success, so showLoginRequest never gets a
        // request without a token.
        ActionChain.fromCallable(() -> fetchToken(card))
                .onSuccess(token -> showCardFor(card, token))
                .onError(this::showError)
                .run();
    }
}
