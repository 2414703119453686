/*
 * Runs a DynamicConfigFetchTask twice against the StubMws server inside a Robolectric application.
 * The first run stores the server's values and an entity tag in the repository. The second run
 * comes after the stored value has been overwritten under that same tag, and it must leave both
 * the value and the tag as they are. The SyncState is an anonymous class in which only
 * onSyncFailed counts anything, and that count is read at the end.
 */
package app.config.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.sync.SyncState;
import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationService;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.GetDynamicConfigurationCall;
import com.google.common.base.Optional;
import com.google.gson.JsonPrimitive;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dynamic configuration from the MWS stand-in: a changed one is applied, an unchanged one (304) keeps what is stored. */
@RunWith(RobolectricTestRunner.class)
public class DynamicConfigFetchTaskTest {

    private StubMws mws;

    @After
    public void stopServer() {
        mws.server.destroy();
    }

    @Test
    public void aChangedConfigurationIsAppliedAndAnUnchangedOneKept() throws Exception {
        mws = new StubMws();
        // A one-element array lets the anonymous SyncState change the count, since a captured
        // local int could not be assigned from inside it.
        int[] syncs = {0};
        SyncState state = new SyncState() {
            @Override public Optional getLastSyncTime() { return Optional.absent(); }
            @Override public boolean isInProgress() { return false; }
            @Override public void clear() { }
            @Override public void onSyncFailed() { syncs[0]++; }
            @Override public void onSyncStart() { }
        };
        DynamicConfigRepository repository = DynamicConfigRepository.FACTORY.create(RuntimeEnvironment.getApplication());
        // The task asks only for the key "pollingIntervalMillis", through a service bound to the
        // stub's session and its Retrofit call.
        DynamicConfigFetchTask task = new DynamicConfigFetchTask(new DynamicConfigurationService(mws.inSession,
                mws.retrofit.create(GetDynamicConfigurationCall.class)), List.of("pollingIntervalMillis"), repository, state);

        task.run();
        String tag = repository.getEntityTag();
        assertNotNull(tag);
        // The repository hands the value back as a string, so the server's number is compared as
        // "10000".
        assertEquals("10000", repository.get("pollingIntervalMillis"));

        // The server's configuration has not changed since this tag: it answers 304 and the stored values stay.
        repository.save(tag, Map.of("pollingIntervalMillis", new JsonPrimitive(5)));
        // The assertions below hold only if this run leaves the repository as saved: the value 5
        // reads back as "5" and the tag is still the one from the first run.
        task.run();
        assertEquals("5", repository.get("pollingIntervalMillis"));
        assertEquals(tag, repository.getEntityTag());
        // onSyncFailed is the only hook that counts, and the count is 2 after the two runs.
        assertEquals(2, syncs[0]);
    }
}
