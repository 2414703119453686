/*
 * Loads the registered cards through the list logic against the StubMws server. The custom call
 * service runs in the server's session, the certificate id is fixed, and the card flags are stored
 * through CardDetailsDeps. The test checks the count and the first masked PAN returned, and that
 * the supported-cards flag written during the load is false.
 */
package com.albedor.authapp.app.service.card.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import app.certificate.EmCertId;
import app.errors2.ControlledException;
import app.events3.CardDetailsDeps;
import app.logout.LogoutHandler;
import app.reset.AppResetController;
import app.security.crypto.StringEncryptor;
import com.albedor.authapp.app.service.card.LordeRio;
import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.mws.v2.custom.CustomCall;
import com.albedor.tpmw.mws.v2.custom.CustomCallService;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The registered cards as the list screen loads them: the masked cards of the app's certificate
 * from the MWS stand-in, checked card by card, and the supported-cards flag stored from them.
 */
@RunWith(RobolectricTestRunner.class)
public class LordeRioListLogicTest {
    static StubMws mws;

    @BeforeClass
    public static void start() throws Exception {
        mws = new StubMws();
    }

    @AfterClass
    public static void stop() {
        mws.server.destroy();
    }

    @Test
    public void listsTheTwoCardsAndStoresThatNoneIsSupported() throws ControlledException {
        CustomCallService custom = new CustomCallService(mws.inSession, mws.retrofit.create(CustomCall.class));
        Application app = RuntimeEnvironment.getApplication();
        // The encryptor returns each value unchanged, so the flags are stored as plain strings.
        StringEncryptor plain = new StringEncryptor() {
            @Override public String encrypt(String value) { return value; }
            @Override public String decrypt(String value) { return value; }
            @Override public void clear() { }
        };
        CardDetailsDeps flags = new CardDetailsDeps(app, plain, AppResetController.create(app, new LogoutHandler()));

        // loadCards makes its call with the certificate id the lambda supplies, and it writes the
        // supported-cards flag through flags as part of the same load.
        List<LordeRio> cards = new LordeRioListLogic(custom, () -> EmCertId.of("em-cert-1"), flags).loadCards();

        assertEquals(2, cards.size());
        assertEquals("**** **** **** 4021", cards.get(0).maskedPan);
        // The true passed in is the value given when no flag is stored, so false here means the
        // load did write the flag.
        assertFalse(flags.readSupportedCardsFlag(true));
    }
}
