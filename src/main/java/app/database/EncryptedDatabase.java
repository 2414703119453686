package app.database;

import android.content.Context;

import io.requery.android.sqlcipher.SqlCipherDatabaseSource;
import io.requery.meta.EntityModel;
import io.requery.sql.EntityDataStore;

import java.util.UUID;

import app.errors2.ControlledException;

import preferences.PrefsStore;

/**
 * SQLCipher-backed store whose passphrase is generated on first use and kept in preferences under
 * passphraseKey.
 */
public class EncryptedDatabase extends DataStoreHolder {

  /**
   * A separate factory so the source creation can be replaced, for example in tests.
   */
  static class SourceFactory {

    /**
     * Creates a {@link SqlCipherDatabaseSource} instance with parameters passed to this method.
     *
     * @param context activity or service to the data source associated with
     * @param model parsed out database schema data
     * @param name the name of the database to create
     * @param passphrase passphrase string to use for encrypting the database
     * @param version the version of the database to track for upgrades
     * @return instantiated source object
     */
    SqlCipherDatabaseSource createSource(
            Context context,
            EntityModel model,
            String name,
            String passphrase,
            int version) {
      SqlCipherDatabaseSource source = new SqlCipherDatabaseSource(
              context,
              model,
              name,
              passphrase,
              version);
      // Logging is disabled so SQL statements do not reach the log.
      source.setLoggingEnabled(false);
      return source;
    }
  }

  private final String passphraseKey;
  private final PrefsStore preferences;
  private final SourceFactory sourceFactory;

  private EntityDataStore dataStore;

  EncryptedDatabase(Context context,
          String name,
          int version,
          EntityModel model,
          Class entityType,
          String passphraseKey,
          PrefsStore preferences,
          SourceFactory sourceFactory) {
    super(context, name, version, model, entityType);
    this.passphraseKey = passphraseKey;
    this.preferences = preferences;
    this.sourceFactory = sourceFactory;
  }

  /**
   * Creates an encrypted database.
   *
   * @param context activity or service to the data source associated with
   * @param name the name of the database to create
   * @param version the version of the database to track for upgrades
   * @param model parsed out database schema data
   * @param entityType entity class queried by this holder
   * @param passphraseKey preference key under which the passphrase is stored
   * @param preferences preferences holding passphrase used for encrypting database
   * @return {@code EncryptedDatabase} instance
   */
  public static EncryptedDatabase create(
          Context context,
          String name,
          int version,
          EntityModel model,
          Class entityType,
          String passphraseKey,
          PrefsStore preferences) {
    return new EncryptedDatabase(
            context,
            name,
            version,
            model,
            entityType,
            passphraseKey,
            preferences,
            new SourceFactory());
  }

  private String obtainPassphrase() throws ControlledException {
    // The passphrase is created once and then reused; losing it makes the existing database
    // unreadable.
    String passphrase = preferences.getString(passphraseKey, null);
    if (passphrase == null) {
      // A random UUID string serves as the passphrase, stored with apply, which writes
      // asynchronously.
      passphrase = UUID.randomUUID().toString();
      preferences.edit()
              .putString(passphraseKey, passphrase)
              .apply();
    }
    return passphrase;
  }

  /**
   * {@inheritDoc}
   *
   * <br/>
   * Removes the stored database passphrase too.
   */
  @Override
  public synchronized void delete() {
    super.delete();
    // Dropping the cached store forces the next access to create a new database with a fresh
    // passphrase.
    dataStore = null;
    // The key is removed after the file is deleted, so a new passphrase is never paired with the
    // old file.
    preferences.edit().remove(passphraseKey).apply();
  }

  @Override
  public synchronized EntityDataStore getDataStore() throws ControlledException {
    // Lazily created once and cached until delete; synchronization ensures only one source is
    // built.
    if (dataStore == null) {
      SqlCipherDatabaseSource source =
              sourceFactory.createSource(context, model, name, obtainPassphrase(), version);
      dataStore = new EntityDataStore<>(source.getConfiguration());
    }
    return dataStore;
  }
}
