/*
 * Renames a card at StubMws through the rename screen and reads the card list back to confirm it.
 * MwsRenameActivity replaces the screen's view model with a RenameCardModel whose rename function
 * builds a RenameCardCall body. It stamps that body with StubMws's session id and sends it through
 * mws.executor on Dispatchers.IO. The test types the new name, presses save and pumps the main
 * looper until the screen finishes. It then lists the cards with the same session and executor.
 * The server lives for the whole class and is destroyed after it.
 */
package com.albedor.tpmw.card.app.presentation.rename.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.card.app.R;
import com.albedor.tpmw.mws.v2.cards.GetCardsCall;
import com.albedor.tpmw.mws.v2.cards.RenameCardCall;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.errors2.ControlledException;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import model.RenameCardModel;

/** The rename screen's new name reaches the MWS stand-in through RenameCardCall, and the card list has it. */
@RunWith(RobolectricTestRunner.class)
public class RenameCardAtServerTest {

    /**
     * Static so that the nested activity, which Robolectric constructs itself, can reach the
     * server.
     */
    static StubMws mws;

    @BeforeClass
    public static void start() throws Exception {
        mws = new StubMws();
    }

    @AfterClass
    public static void stop() {
        mws.server.destroy();
    }

    public static class MwsRenameActivity extends TpmwRenameCardActivity {
        @Override
        public RenameCardViewModel createViewModel() {
            RenameCardCall call = mws.retrofit.create(RenameCardCall.class);
            // The returned factory builds one model per card id, and all of them share the
            // RenameCardCall created once here. The rename runs on Dispatchers.IO, off the main
            // thread, which is why the test below polls.
            return cardId -> new RenameCardModel(cardId, (id, name) -> {
                RenameCardCall.RequestBody body = new RenameCardCall.RequestBody(id, name);
                body.setMwsSessionId(mws.sessionId);
                try {
                    mws.executor.execute(body, () -> call.renameCard(body));
                } catch (ControlledException e) {
                    throw new IllegalStateException(e);
                }
                // The rename function's Kotlin type returns Unit, so Java must return
                // Unit.INSTANCE explicitly.
                return Unit.INSTANCE;
            }, Dispatchers.getIO());
        }
    }

    @Test
    public void renamedCardIsListedUnderItsNewName() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MwsRenameActivity.class)
                .putExtra("cardId", "card-2").putExtra("cardName", "Credit card");
        MwsRenameActivity activity = Robolectric.buildActivity(MwsRenameActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.text)).setText("Travel card");
        activity.findViewById(R.id.primaryButton).performClick();
        // Up to 200 rounds of 25 ms, about 5 seconds. Each sleep lets the IO work proceed, and
        // idle then runs whatever it posted to the main looper, such as finishing the screen.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            Shadows.shadowOf(activity.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());

        GetCardsCall cardsCall = mws.retrofit.create(GetCardsCall.class);
        GetCardsCall.RequestBody list = new GetCardsCall.RequestBody();
        list.setMwsSessionId(mws.sessionId);
        // The same sessionId and executor as the rename, so the list reflects that session's
        // cards.
        GetCardsCall.ResponseBody cards = mws.executor.execute(list, () -> cardsCall.listCards(list)).getBody();
        // StubMws holds two cards. card-2 must now carry the typed name while the other keeps
        // "Debit card", which shows the rename touched only the card named in the intent.
        assertEquals(2, cards.getCards().size());
        for (GetCardsCall.CardDto card : cards.getCards()) {
            assertEquals(card.getId().equals("card-2") ? "Travel card" : "Debit card", card.getName());
        }
    }
}
