/*
 * Fetches an identity through StubMws and stores it with one IdentityRepository. It then opens
 * fresh repositories over the same Context to show that the identity and the last sync time
 * survive, and that clear removes both. The SQLCipher database source is shadowed for Robolectric.
 */
package app.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.database.ShadowSqlCipherDatabaseSource;
import app.security.crypto.StringEncryptor;
import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.mws.v2.identity.GetIdentityCall;
import com.albedor.tpmw.mws.v2.identity.IdentityService;
import device2.SystemClock2;
import identity.Identity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The identity fetched from the stand-in is stored and read back by a new repository (a restart). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipherDatabaseSource.class)
public class IdentityRepositoryTest {

    // Robolectric has no AndroidKeyStore: the preferences are kept unencrypted here.
    private final StringEncryptor plain = new StringEncryptor() {
        @Override public String encrypt(String value) { return value; }
        @Override public String decrypt(String value) { return value; }
        // Nothing is held by this encryptor, so clearing it has nothing to drop.
        @Override public void clear() { }
    };
    private StubMws mws;

    @After
    public void stop() {
        // The stub's server is created inside the test, so it is destroyed here after each run.
        mws.server.destroy();
    }

    /**
     * Every call builds a new mapper, service and repository. Anything a later call sees therefore
     * has to come from storage, and that is how a restart is simulated.
     */
    private IdentityRepository open(Context context) {
        IdentityMapper mapper = IdentityMapper.of(
                new IdentityService(mws.inSession, mws.retrofit.create(GetIdentityCall.class)));
        return IdentityRepository.create(context, mapper, plain, SystemClock2.create());
    }

    @Test
    public void identityOutlivesRestartUntilCleared() throws Exception {
        mws = new StubMws();
        Context context = RuntimeEnvironment.getApplication();
        // This first repository only fetches and stores the identity; after that it is dropped.
        open(context).pushIdentity();

        IdentityRepository restarted = open(context);
        Identity identity = restarted.findIdentity().get();
        assertEquals(Identity.IdentityState.ACTIVE, identity.getState());
        assertEquals(36, identity.getIdentityId().length());
        // A successful push also records when the sync happened.
        assertTrue(restarted.getSyncStore().getLastSyncTime().isPresent());

        // A third repository sees neither the identity nor the sync time, so clear has to wipe the
        // stored data as well as memory.
        restarted.clear();
        IdentityRepository cleared = open(context);
        assertFalse(cleared.findIdentity().isPresent());
        assertFalse(cleared.getSyncStore().getLastSyncTime().isPresent());
    }
}
