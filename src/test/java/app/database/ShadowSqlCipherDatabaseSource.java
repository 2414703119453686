/*
 * The shadowed constructor builds a plain requery DatabaseSource and keeps it in one field. The
 * other two shadowed methods forward to that source, so they work only after construction.
 */
package app.database;

import android.content.Context;

import io.requery.android.sqlcipher.SqlCipherDatabaseSource;
import io.requery.android.sqlite.DatabaseSource;
import io.requery.meta.EntityModel;
import io.requery.sql.Configuration;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for requery's SQLCipher source on the JVM, where SQLCipher's native library (loaded by
 * its constructor) does not exist: the same entity model, database name and version over Android's
 * own SQLite through requery's {@link DatabaseSource}. The passphrase is not used: nothing is encrypted.
 */
@Implements(SqlCipherDatabaseSource.class)
public class ShadowSqlCipherDatabaseSource {

    private DatabaseSource source;

    @Implementation
    protected void __constructor__(Context context, EntityModel model, String name, String password, int version) {
        // Context, model, name and version pass through unchanged, and the password argument goes
        // nowhere.
        source = new DatabaseSource(context, model, name, version);
    }

    @Implementation
    protected void setLoggingEnabled(boolean enabled) {
        source.setLoggingEnabled(enabled);
    }

    @Implementation
    protected Configuration getConfiguration() {
        // Callers receive the plain source's Configuration, so code under test builds its entity
        // store over the unencrypted database.
        return source.getConfiguration();
    }
}
