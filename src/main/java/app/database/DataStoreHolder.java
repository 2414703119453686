package app.database;

import android.content.Context;

import com.google.common.base.Optional;

import io.requery.Persistable;
import io.requery.Transaction;
import io.requery.meta.EntityModel;
import io.requery.meta.QueryAttribute;
import io.requery.query.Condition;
import io.requery.query.Result;
import io.requery.sql.EntityDataStore;

import java.util.List;

import app.errors2.ControlledException;

import storage.StorageError;

/**
 * Base for a database whose reads target a single entity table, given as entityType.
 */
public abstract class DataStoreHolder {

  protected final Context context;
  protected final String name;
  protected final int version;
  protected final EntityModel model;
  private final Class entityType;

  protected DataStoreHolder(
          Context context,
          String name,
          int version,
          EntityModel model,
          Class entityType) {
    this.context = context;
    this.name = name;
    this.version = version;
    this.model = model;
    this.entityType = entityType;
  }

  /**
   * Deletes the database.
   */
  public void delete() {
    // Deletes only the database file; subclasses clear any cached store or keys themselves.
    context.deleteDatabase(name);
  }

  /**
   * Returns with the internal data store object instance.
   *
   * @return data store
   * @throws ControlledException if underlying data source creation fails.
   */
  protected abstract EntityDataStore getDataStore() throws ControlledException;

  /**
   * Returns with the first object from {@code entityType} table.
   *
   * @param <T> type of the returned object from this holder
   * @return object wrapped in Optional
   * @throws ControlledException if underlying data source creation fails.
   */
  public <T extends Persistable> Optional<T> findFirst() throws ControlledException {
    // When the table is empty, firstOrNull yields null, which becomes an absent Optional. The cast
    // to T is unchecked.
    return Optional.fromNullable((T) ((Result) getDataStore()
            .select(entityType)
            .get())
            .firstOrNull());
  }

  /**
   * Returns with the first object from {@code entityType} table whose {@code column} equals
   * {@code key}.
   *
   * @param <T> type of the returned object from this holder
   * @param column column name
   * @param key id of object
   * @return object wrapped in Optional
   * @throws ControlledException if underlying data source creation fails.
   */
  public <T extends Persistable> Optional<T> findFirstWhere(QueryAttribute column, Object key) throws ControlledException {
    return Optional.fromNullable((T) ((Result) getDataStore().select(entityType)
            .where((Condition) column.eq(key))
            .get())
            .firstOrNull());
  }

  /**
   * Returns with all objects from {@code entityType} table whose {@code column} equals
   * {@code key}.
   *
   * @param <T> type of the returned object from this holder
   * @param column column name
   * @param key id of object
   * @return List of objects matching the key
   * @throws ControlledException if underlying data source creation fails.
   */
  public <T> List<T> findAllWhere(QueryAttribute column, Object key) throws ControlledException {
    // Returns an empty list when nothing matches.
    return ((Result) getDataStore()
              .select(entityType)
              .where((Condition) column.eq(key))
              .get())
              .toList();
  }

  /**
   * Executes {@code TransactionBlock} inside a database transaction.
   *
   * @param block block of codes to run inside a database transaction.
   * @throws ControlledException if underlying data source creation fails.
   */
  public synchronized void runInTransaction(TransactionBlock block) throws ControlledException {
    // Declared outside the try so the catch and finally blocks can roll back and close it.
    Transaction transaction = null;
    try {
      transaction = getDataStore().transaction().begin();
      // The block gets the same store that owns the transaction, obtained from the cached
      // getDataStore.
      block.run(getDataStore());
      transaction.commit();
    } catch (RuntimeException e) {
      if (transaction != null) {
        transaction.rollback();
      }
      throw ControlledException.builder(
              StorageError.getDefaultInstance()
      ).setCause(e).setMessage("Database transaction failed with exception").build();
    } finally {
      if (transaction != null) {
        // Close runs after both commit and rollback, so the transaction is always released.
        transaction.close();
      }
    }
  }

  /**
   * Saves {@code object} into database.
   *
   * @param object object to save
   * @throws ControlledException if underlying data source creation fails.
   */
  public void save(Persistable object) throws ControlledException {
    // Upsert inserts new rows or updates existing ones, so calling it twice does not duplicate the
    // entity.
    getDataStore().upsert(object);
  }

  /**
   * Interface for implementing a code block that can be run inside a database transaction.
   */
  public interface TransactionBlock {

    /**
     * Runs code inside a database transaction.
     *
     * @param dataStore the data store to use for database operation
     */
    void run(EntityDataStore dataStore);
  }
}
