/*
 * Caches signed documents per document type in an encrypted database and keeps per-type sync state
 * in an encrypted preference store. create opens the preference store, builds an entity model
 * holding only the SidConfigurer type, and opens the database with both. syncDocumentType fetches
 * a response from the request source and then, inside one database transaction, deletes that
 * type's rows, clears its sync state and inserts the mapped documents. The EntityStore overrides
 * cast their Object keys to String and delegate to these methods, and clear wipes both the
 * preferences and the database.
 */
package solmerel;

import android.content.Context;

import app.database.EncryptedDatabase;
import app.entity.EntityStore;
import app.errors2.ControlledException;
import app.security.crypto.StringEncryptor;
import app.storage.SafeSyncStore;
import app.sync.SyncState;
import device2.Clock;
import io.requery.PersistenceException;
import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;
import io.requery.query.Condition;
import io.requery.query.Scalar;
import io.requery.sql.EntityDataStore;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import preferences.PrefsStore;
import sca.model.SignedDocumentsResponse;

/**
 * The {@link SignedDocumentsRepository} gives access to signed documents, which are cached in an encrypted database.
 * <p>
 * Documents are identified by their type: the {@link String} containing the document type is the key under which the
 * entries are stored and synchronised.
 */
public class SignedDocumentsRepository extends EntityStore {

	// region constants
	private static final String PREF_KEY_IS_SYNC_REQUIRED_PREFIX = "tpmwSignedDocumentsIsSyncRequiredPrefix";
	/**
	 * Used as the name of the preference store opened in create.
	 */
	private static final String PREF_DATA_MODEL_CONSUMER = "tpmwSignedDocumentsRepository";
	private static final String SAFE_PREF_FILE_NAME = "8310cf06-b6fb-4102-84e1-7bd9faf84e98";
	private final Logger logger = LoggerFactory.getLogger(getClass());
	// endregion

	// region attributes
	private final DocumentRequestSource factory;
	private final PrefsStore cacheManager;
	private final Clock syncLocator;
	private final EncryptedDatabase store;
	// endregion

	// region constructor

	SignedDocumentsRepository(DocumentRequestSource factory, EncryptedDatabase store, PrefsStore cacheManager, Clock syncLocator) {
		this.factory = factory;
		this.store = store;
		this.cacheManager = cacheManager;
		this.syncLocator = syncLocator;
	}


	public static SignedDocumentsRepository create(Context context, StringEncryptor encryptor, DocumentRequestSource requestFactory, Clock clock) {
		PrefsStore cacheManager = PrefsStore.open(context, PREF_DATA_MODEL_CONSUMER, encryptor);
		EntityModel entityModel = new EntityModelBuilder("TpmwSignedDocument")
				.addType(SidConfigurer.entityType)
				.build();
		EncryptedDatabase entityStore =
				EncryptedDatabase.create(context, "aynlw", 1, entityModel, SidConfigurer.class, SAFE_PREF_FILE_NAME, cacheManager);
		return new SignedDocumentsRepository(requestFactory, entityStore, cacheManager, clock);
	}

	// endregion

	// region prefs key methods
	private String syncRequiredKey(String documentType) {
		// Gives every document type its own key, for example type "X" yields the prefix followed
		// by "X".
		return PREF_KEY_IS_SYNC_REQUIRED_PREFIX + documentType;
	}
	// endregion


	// region inset method
	private void insertDocument(String documentType, SignedDocumentsResponse response, EntityDataStore it) {
		try {
			// Deleting first means the stored rows for this type are replaced rather than appended
			// to.
			deleteEntries(documentType);
			it.insert(DocumentEntityMapper.toEntities(response.getDocuments(), documentType));
			SyncState sync = createSyncState(documentType);
			sync.onSyncFailed();
		} catch (ControlledException ex) {
			// The checked ControlledException is turned into requery's unchecked
			// PersistenceException, carrying the original's cause rather than the exception
			// itself.
			throw new PersistenceException("Could not perform database transaction.", ex.getCause());
		}
	}
	// endregion


	// region implementation of EntityStore

	@Override
	public Object load(Object key) throws ControlledException {
		// A key that is not a String throws ClassCastException.
		return loadEntries((String) key);
	}

	@Override
	public void clear() {
		// Clears every entry in the preference store, including the sync keys of all document
		// types, before the database is deleted.
		cacheManager.edit()
				.clear()
				.apply();
		store.delete();
	}

	@Override
	public void refresh(Object key) throws ControlledException {
		syncDocumentType((String) key);
	}

	@Override
	public SyncState getMetadata(Object key) {
		return createSyncState((String) key);
	}
	// endregion


	// region methods
	public List loadEntries(String documentType) throws ControlledException {
		return DocumentEntityMapper.toList(this.store.findAllWhere(SidConfigurer.documentType, documentType));
	}

	public void syncDocumentType(String documentType) throws ControlledException {
		// The fetch happens before the transaction starts, so a failing request throws
		// ControlledException and leaves the cached rows untouched.
		final SignedDocumentsResponse response = this.factory.getDocumentRequest(documentType);

		store.runInTransaction(it -> insertDocument(documentType, response, it));
	}


	public void deleteEntries(String documentType) throws ControlledException {
		// The query removes only rows whose documentType equals the argument; its Scalar result
		// holds the number of rows deleted.
		Scalar result = (Scalar) store.getDataStore()
				.delete(SidConfigurer.class)
				.where((Condition) SidConfigurer.documentType.eq(documentType))
				.get();

		Integer deletedRows = (Integer) result.value();
		SyncState syncState = this.createSyncState(documentType);
		// Every deletion also resets the sync state kept under this type's key.
		syncState.clear();

		logger.debug("{} entries deleted.", deletedRows);
	}

	/**
	 * Builds a new SafeSyncStore on each call, bound to the shared preference store, the clock and
	 * this type's key.
	 */
	public SyncState createSyncState(String documentType) {
		String prefKey = this.syncRequiredKey(documentType);
		return new SafeSyncStore(this.logger, cacheManager, this.syncLocator, documentType, prefKey);
	}
	// endregion
}
