package app.identity;

import android.content.Context;

import com.google.common.base.Optional;

import io.requery.meta.EntityModelBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.reset.AppListener;
import app.database.EncryptedDatabase;
import app.errors2.ControlledException;
import app.security.crypto.StringEncryptor;
import app.storage.SafeSyncStore;
import app.sync.SyncState;
import device2.Clock;
import identity.Identity;
import preferences.PrefsStore;

/**
 * Local store for one identity: an encrypted database plus its sync state in preferences.
 */
public class IdentityRepository implements AppListener {

    private static final Logger logger = LoggerFactory.getLogger(IdentityRepository.class);
    private final IdentityMapper mapper;
    private final SyncState syncStore;
    private final EncryptedDatabase database;

    IdentityRepository(IdentityMapper service, SyncState syncStore, EncryptedDatabase database) {
        this.mapper = service;
        this.syncStore = syncStore;
        this.database = database;
    }

    public static IdentityRepository create(Context context,
                                            IdentityMapper mapper,
                                            StringEncryptor encryptor,
                                            Clock clock) {

        // Both the database and the sync state share this preference store.
        PrefsStore prefsStore = PrefsStore.open(context,
                "tpmwIdentityRepository",
                encryptor);
        // Version 1 of the schema, and the database takes its key material from the preference
        // store.
        EncryptedDatabase database = EncryptedDatabase.create(
                context,
                "roxar",
                1,
                new EntityModelBuilder("TpmwIdentityEntity").addType(IdentityRecord.TYPE).build(),
                IdentityRecord.class,
                "8a5de231-0e7b-48a7-86a7-ece1078eb6e6",
                prefsStore);

        // Sync keys are kept in the same preferences, so the clear method must reset both stores.
        SyncState syncStore = new SafeSyncStore(logger,
                prefsStore,
                clock,
                "lastSync",
                "tpmwIdentityIsSyncRequiredKey");
        return new IdentityRepository(mapper, syncStore, database);
    }

    /**
     * Deletes all data related to the repository.
     */
    @Override
    public void clear() {
        // The sync state is reset first, so a failed delete still forces a later sync.
        syncStore.clear();
        database.delete();
    }

    /**
     * Retrieves the currently stored identity.
     *
     * @return The current identity if present. Optional.absent is returned if no identity is stored.
     * @throws ControlledException Thrown if the stored identity could not be read or mapped.
     */
    Optional<Identity> findIdentity() throws ControlledException {
        // Only the first row is read, since a single identity is expected.
        Optional<IdentityRecord> entity = database.findFirst();
        if (entity.isPresent()) {
            // The stored state must map; an unknown state string throws instead of returning
            // absent.
            return Optional.fromNullable(IdentityConverter.toModel(entity.get()));
        }
        return Optional.absent();
    }

    /**
     * Stores the identity from the remote repository locally and updates the local sync state.
     *
     * @throws ControlledException If the identity could not be fetched or stored.
     */
    void pushIdentity() throws ControlledException {
        // If the fetch throws, nothing is saved and the sync state stays unchanged.
        Identity identity = mapper.fetchIdentity();
        database.save(IdentityConverter.fromModel(identity));
        // Records the sync outcome after a successful save, and the order matters: save first,
        // then mark.
        syncStore.onSyncFailed();
    }

    SyncState getSyncStore() {
        return syncStore;
    }

}
