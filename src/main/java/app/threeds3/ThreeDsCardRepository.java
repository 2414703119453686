/*
 * Keeps 3DS card registration state in an encrypted local database and tracks per-card sync status
 * in an encrypted preferences store. syncCard pulls backend state through RegistrationStateSource,
 * maps each returned card with ThreeDsCardMapper and replaces its row. findCard reads a row back
 * into the domain model. The EntityStore overrides route load, getMetadata, refresh and clear to
 * these methods. Because the constructor is private, instances come only from create.
 */
package app.threeds3;

import android.content.Context;

import com.google.common.base.Optional;

import device2.Clock;

import io.requery.meta.EntityModelBuilder;
import io.requery.query.Condition;
import io.requery.query.Scalar;

import java.util.Map;
import java.util.Set;

import app.database.EncryptedDatabase;
import app.entity.EntityStore;
import app.errors2.ControlledException;
import app.security.crypto.StringEncryptor;
import app.storage.SafeSyncStore;
import app.sync.SyncState;
import registration.CardRegistrationState;
import registration.RegistrationStateResult;
import preferences.PrefsStore;
import threeds.card.ThreeDsCard;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Repository for storing 3DS registration state for card instruments.
 */
public final class ThreeDsCardRepository extends EntityStore {
    
  private final EncryptedDatabase store;
  private final PrefsStore stateStore;
  private final Clock dispatcher;
  private final RegistrationStateSource stateSource;
  private final Logger logger = LoggerFactory.getLogger(ThreeDsCardRepository.class);

  private ThreeDsCardRepository(EncryptedDatabase store, PrefsStore stateStore, Clock dispatcher,
                                     RegistrationStateSource stateSource) {
    this.store = store;
    this.stateStore = stateStore;
    this.dispatcher = dispatcher;
    this.stateSource = stateSource;
  }

  public static ThreeDsCardRepository create(Context context,
                                             StringEncryptor encryptor,
                                             Clock dispatcher,
                                             RegistrationStateSource stateSource) {

    // The preferences store is opened first because the database factory also takes it as an
    // argument. clear later wipes both stores.
    PrefsStore stateStore = PrefsStore.open(context, "threeDsRegistrationStateRepository", encryptor);

    // The entity model registers only ThreeDsCardRecord.type, so this database holds a single
    // table.
    EncryptedDatabase db =
        EncryptedDatabase.create(
            context,
            "mgkzg",
            1,
            new EntityModelBuilder("ThreeDsCard").addType(ThreeDsCardRecord.type).build(),
            ThreeDsCardRecord.class,
            "00000000-0000-0000-0000-000000000000",
            stateStore);

    return new ThreeDsCardRepository(db, stateStore, dispatcher, stateSource);
  }

  /**
   * Each card's sync state lives under its own preferences key, made of a fixed prefix plus the
   * card ID. For example, an ID of "42" gives "threeDsCardIsSyncRequiredPrefix42".
   */
  private String buildSyncKey(String targetCardId) {
    return "threeDsCardIsSyncRequiredPrefix" + targetCardId;
  }

  public Optional<ThreeDsCard> findCard(String cardId) throws ControlledException {
    // Finds the first row whose key column equals cardId. No row gives absent, and a row with an
    // unknown state makes the mapper throw.
    return ThreeDsCardMapper.toModel(store.findFirstWhere(ThreeDsCardRecord.cardId, cardId));
  }

  public void syncCard(String cardId) throws ControlledException {
    RegistrationStateResult registrationStateResult = stateSource.fetchState(cardId);

    // One backend call may report several cards. Every entry in getCardStates is stored under its
    // own card ID, not only the requested cardId.
    for (Map.Entry stringCardStateEntry :
        (Set<Map.Entry>) (Set) registrationStateResult.getCardStates().entrySet()) {
      String currentCardId = (String) stringCardStateEntry.getKey();
      CardRegistrationState cardState = (CardRegistrationState) stringCardStateEntry.getValue();

      // A state the mapper cannot format throws before storeCard runs. Rows written in earlier
      // iterations stay in place.
      ThreeDsCardRecord cardEntity = ThreeDsCardMapper.toEntity(currentCardId, cardState);
      storeCard(currentCardId, cardEntity);

      newSyncTaskFor(cardId).onSyncFailed();
    }
  }

  private void storeCard(String cardId, ThreeDsCardEntity cardEntity) throws ControlledException {
    // Deleting any existing row for the ID before inserting turns the insert into a replace. Both
    // steps run inside one runInTransaction call.
    store.runInTransaction(
            dataStore -> {
              ((Scalar) dataStore
                      .delete(ThreeDsCardEntity.class)
                      .where((Condition) ThreeDsCardRecord.cardId.eq(cardId))
                      .get())
                      .value();
              dataStore.insert(cardEntity);
            });
  }

  public SyncState newSyncTaskFor(String id) {
    // A new SafeSyncStore is built on every call. Instances for the same ID share the preferences
    // store, the clock and the same key.
    return new SafeSyncStore(logger, stateStore, dispatcher, id, buildSyncKey(id));
  }

  @Override
  public Object load(Object cardId) throws ControlledException {
    return findCard((String) cardId);
  }

  @Override
  public SyncState getMetadata(Object cardId) {
    return newSyncTaskFor((String) cardId);
  }

  @Override
  public void refresh(Object cardId) throws ControlledException {
    syncCard((String) cardId);
  }

  @Override
  public void clear() {
    // Empties every preferences entry, sync keys included, and then deletes the database through
    // store.delete.
    stateStore.edit().clear().apply();
    store.delete();
  }
  
}
