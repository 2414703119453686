package app.threeds3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.certificate.EmCertId;
import app.database.ShadowSqlCipherDatabaseSource;
import app.security.crypto.StringEncryptor;
import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.mws.v2.threeds.registration.state.GetThreeDsRegistrationStateCall;
import com.albedor.tpmw.mws.v2.threeds.registration.state.ThreeDsRegistrationStateReader;
import device2.SystemClock2;
import threeds.card.ThreeDsCard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The cards' 3-D Secure states synced from the stand-in are read back by a new repository (a restart). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipherDatabaseSource.class)
public class ThreeDsCardRepositoryTest {

    // Robolectric has no AndroidKeyStore: the sync flags are kept unencrypted here.
    private final StringEncryptor plain = new StringEncryptor() {
        // Returns values unchanged, so the stored flags can be read back without any key.
        @Override public String encrypt(String value) { return value; }
        @Override public String decrypt(String value) { return value; }
        @Override public void clear() { }
    };
    /**
     * Created inside the test; stop destroys its server after the test.
     */
    private StubMws mws;

    @After
    public void stop() {
        mws.server.destroy();
    }

    /**
     * Each call builds a new repository and source over the same context, and so over the same
     * stored database, which is what makes the second instance a restart.
     */
    private ThreeDsCardRepository open(Context context) {
        RegistrationStateSource source = new RegistrationStateSource(() -> EmCertId.of("em-cert"),
                new ThreeDsRegistrationStateReader(mws.inSession,
                        mws.retrofit.create(GetThreeDsRegistrationStateCall.class)));
        return ThreeDsCardRepository.create(context, plain, SystemClock2.create(), source);
    }

    @Test
    public void cardsOutliveRestartAndASyncReplacesAStoredCard() throws Exception {
        mws = new StubMws();
        Context context = RuntimeEnvironment.getApplication();
        // The stand-in answers with the states of both of its cards, and each is stored.
        open(context).syncCard("card-1");

        ThreeDsCardRepository restarted = open(context);
        assertEquals(ThreeDsCard.CardState.NOT_REGISTERED, restarted.findCard("card-2").get().getState());
        // The card id is the key: a second sync deletes the stored rows before it inserts.
        restarted.syncCard("card-1");
        assertEquals(ThreeDsCard.CardState.NOT_REGISTERED, restarted.findCard("card-1").get().getState());
        // A sync also records when it ran, so the card's sync task has a last sync time
        // afterwards.
        assertTrue(restarted.newSyncTaskFor("card-1").getLastSyncTime().isPresent());

        restarted.clear();
        // A new repository finds nothing after the clear, so the clear removed the stored rows and
        // not only cached ones.
        assertFalse(open(context).findCard("card-1").isPresent());
    }
}
