/*
 * Persists rating events in a lazily opened encrypted database and can read them back or wipe
 * them. Each call returns a Kotlin Result-style value: on success Unit or the event list, on
 * failure an object built by ResultKt.createFailure. All three public operations are synchronized
 * on the instance, so they never overlap on one store. ControlledException and SQLiteException are
 * logged and turned into failures, and a SQLiteException also calls clearResetDone on the reset
 * tracker. Events are converted to and from RatingEventEntity rows at this boundary.
 */
package app.rating;

import android.content.Context;

import app.info.AdditionalInfo;
import app.database.EncryptedDatabase;
import app.valmevo.ValmeVoResetTracker;
import app.rating2.ValmeVoEvent;
import app.security.crypto.StringEncryptor;
import app.errors2.ControlledException;
import app.time.Timestamp;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import io.requery.sql.EntityDataStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import net.sqlcipher.database.SQLiteException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValmeVoEventStore implements RatingEventStore {

    public static final Companion Companion = new Companion(null);
    /**
     * Both lazies defer work until first use. The store lazy runs DataStoreInitializer, so the
     * database opens during the first operation, inside that operation's try block.
     */
    private final Lazy logger;
    private final ValmeVoResetTracker valmeVoResetTracker;
    private final Lazy storeLazy;

    public ValmeVoEventStore(Context context, StringEncryptor stringCryptoService, ValmeVoResetTracker valmeVoResetTracker) {
        this.valmeVoResetTracker = valmeVoResetTracker;
        logger = LazyKt.lazy(new Function0() {
            @Override
            public final Logger invoke() {
                return LoggerFactory.getLogger(ValmeVoEventStore.this.getClass());
            }
        });
        storeLazy = LazyKt.lazy(new DataStoreInitializer(context, stringCryptoService));
    }

    private final EncryptedDatabase getStore() {
        Object value = storeLazy.getValue();
        return (EncryptedDatabase) value;
    }

    private final Logger getLogger() {
        Object value = logger.getValue();
        return (Logger) value;
    }

    /**
     * Each insert gets a new random UUID key, so storing the same event twice yields two rows.
     */
    private static final void insertEvent(ValmeVoEvent valmeVoEvent, EntityDataStore entityDataStore) {
        RatingEventEntity ratingEventEntity = new RatingEventEntity();
        ratingEventEntity.setId(UUID.randomUUID().toString());
        ratingEventEntity.setEventId(valmeVoEvent.getEventId());
        ratingEventEntity.setTimestamp(valmeVoEvent.getTimestamp().getMillis());
        ratingEventEntity.setAdditionalInfo(valmeVoEvent.getAdditionalInfo());
        entityDataStore.insert(ratingEventEntity);
    }

    /**
     * Rebuilds the domain event from the entity's stored fields, turning the millisecond value
     * back into a Timestamp.
     */
    private final ValmeVoEvent toDomainEvent(RatingEventEntity ratingEventEntity) {
        String eventId = ratingEventEntity.getEventId();
        Timestamp timestamp = Timestamp.fromMillis(ratingEventEntity.getTimestamp());
        AdditionalInfo additionalInfo = ratingEventEntity.getAdditionalInfo();
        return new ValmeVoEvent(eventId, timestamp, additionalInfo);
    }

    /**
     * Exception types other than the two caught below propagate to the caller.
     */
    @Override
    public synchronized Object storeEvent(final ValmeVoEvent valmeVoEvent) {
        Object result;
        try {
            getStore().runInTransaction(new EncryptedDatabase.TransactionBlock() {
                @Override
                public final void run(EntityDataStore entityDataStore) {
                    ValmeVoEventStore.insertEvent(valmeVoEvent, entityDataStore);
                }
            });
            // Success is Unit.INSTANCE, the value a Kotlin Result<Unit> carries.
            return Unit.INSTANCE;
        } catch (ControlledException e) {
            getLogger().error("Failed to store the ValmeVo event.", e);
            result = ResultKt.createFailure(e);
        } catch (SQLiteException e) {
            getLogger().error("An unexpected critical database error has occurred when storing an ValmeVo event.", e);
            // A raw database error also clears the tracker's reset-done mark; a
            // ControlledException does not.
            this.valmeVoResetTracker.clearResetDone();
            result = ResultKt.createFailure(e);
        }
        return result;
    }

    @Override
    public synchronized Object loadEvents() {
        Object result;
        try {
            // Selects every RatingEventEntity row with no filter or ordering, and iterates the
            // result once to build the list.
            Object selected = getStore().getDataStore().select(RatingEventEntity.class).get();
            Iterable iterable = (Iterable) selected;
            // Presizes the list to the result's size when it is a Collection, and otherwise to 10.
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (RatingEventEntity ratingEventEntity : (Iterable<RatingEventEntity>) iterable) {
                collection.add(toDomainEvent(ratingEventEntity));
            }
            return collection;
        } catch (ControlledException e) {
            getLogger().error("Failed to retrieve the ValmeVo events.", e);
            result = ResultKt.createFailure(e);
        } catch (SQLiteException e) {
            getLogger().error("An unexpected critical database error has occurred when getting the ValmeVo events.", e);
            this.valmeVoResetTracker.clearResetDone();
            result = ResultKt.createFailure(e);
        }
        return result;
    }

    @Override
    public synchronized Object clearEvents() {
        Object result;
        try {
            // Deletes the whole database through EncryptedDatabase. Any Exception, not only the
            // two types above, becomes a failure, and the reset tracker is left untouched.
            getStore().delete();
            result = Unit.INSTANCE;
        } catch (Exception e) {
            getLogger().error("Failed to clear the ValmeVo event database.", e);
            result = ResultKt.createFailure(e);
        }
        return result;
    }

    /**
     * Has no members beyond its constructors.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
