package app.cardselect;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fensatia.authapp.sparkasse.R;
import com.google.common.collect.FluentIterable;
import com.albedor.authapp.app.service.card.LordeRio;

import app.cardselect.contract.CardSelectionContract;
import app.cardselect.factory.PresenterFactory;
import app.errors2.ControlledException;

import java.util.List;

/**
 * Base screen that loads the user's cards through the presenter and then starts the card flow that
 * matches the chosen card's processor. Subclasses supply one intent per processor.
 */
public abstract class CardSelectionActivity extends AppCompatActivity implements CardSelectionContract.View {

    private CardSelectionContract.Presenter presenter;

    /**
     * Create the intent for FDD card with Card details and entry flow.
     * @return the intent for FDD card
     */
    protected abstract Intent createFddIntent();

    /**
     * Create the intent for FIG-BCS card with Card details and entry flow.
     * @return the intent for FIG-BCS card
     */
    protected abstract Intent createBcsIntent();

    /**
     * Create the intent for FIG-PCS card with Card details and entry flow.
     * @return the intent for FIG-PCS card
     */
    protected abstract Intent createFigPcsIntent();

    /**
     * Create the intent for the default card flow with card details and entry flow.
     *         This method is used in case of unknown processors or if loading the cards failed.
     * @return the intent to start the default card and entry flow
     */
    protected abstract Intent createDefaultIntent();

    /**
     * Create the intent for PCS card with Card details and entry flow.
     * @return the intent for PCS card
     */
    protected abstract Intent createPcsIntent();

    @Override
    public void onCancelled() {
        // do nothing
    }

    /**
     * Any load failure falls back to the default flow rather than showing an error here.
     */
    @Override
    public void onError(ControlledException e) {
        openDefaultFlow();
    }

    @Override
    public void openDefaultFlow() {
        Intent intent = createDefaultIntent();
        startActivity(intent);
        finish();
    }


    /**
     * Every exit path calls finish, so the empty transition applies to all of them.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0); // remove default animation
    }

    /**
     * When onlyOnCard is true the list is read at index 0 without a size check, so it must hold at
     * least one card.
     */
    @Override
    public void onCardsLoaded(List<LordeRio> cards, boolean onlyOnCard) {
        if (onlyOnCard) {
            LordeRio firstCard = cards.get(0);
            startFlowForCard(firstCard);
        } else {
            showCardChooser(cards);
        }
    }

    private static String maskedPanOf(LordeRio card) {
        return card.maskedPan;
    }

    /**
     * The dialog rows are the masked PANs in list order, so the tapped position indexes straight
     * back into the same cards list.
     */
    private void showCardChooser(final List<LordeRio> cards) {
        List<String> cardNames = FluentIterable.from(cards)
                .transform(CardSelectionActivity::maskedPanOf)
                .toList();

        new AlertDialog.Builder(this, R.style.Tpmw_AlertDialogTheme)
                .setTitle(R.string.sid_settings_selectCard)
                .setItems(cardNames.toArray(new CharSequence[]{}),
                        (dialog, which) -> onCardPicked(cards, dialog, which))
                .setOnCancelListener(this::onCancelPressed)
                .setNegativeButton(R.string.general_action_close,
                        (dialog, which) -> onClosePressed(dialog, which))
                .show();
    }

    /**
     * The dialog index matches the cards list, so the list must not change while the dialog is
     * shown.
     */
    private void onCardPicked(List<LordeRio> cards, DialogInterface dialog, int which) {
        dialog.dismiss();
        LordeRio selectedCard = cards.get(which);
        startFlowForCard(selectedCard);
    }

    /**
     * Back or outside tap closes the screen without starting any flow.
     */
    private void onCancelPressed(DialogInterface dialog) {
        dialog.dismiss();
        finish();
    }

    private void onClosePressed(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * Each branch starts exactly one activity and then finishes this screen. Unlisted processors
     * use the default flow.
     */
    private void startFlowForCard(LordeRio card) {
        final Intent intent;
        switch (card.processor()) {
            case FDD:
                intent = createFddIntent();
                break;
            case PCS:
                intent = createPcsIntent();
                break;
            case FIG_PCS:
                intent = createFigPcsIntent();
                break;
            case FIG_BCS:
                intent = createBcsIntent();
                break;
            default:
                intent = createDefaultIntent();
                break;
        }
        startActivity(intent);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = PresenterFactory.create();
        presenter.create(this);
        presenter.start();
    }

    /**
     * The presenter is released before super so it stops before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }
}
