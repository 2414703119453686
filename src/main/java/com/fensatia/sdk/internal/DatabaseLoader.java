/*
 * Reads every row of table b into this store under its decoded key, then calls close() once the
 * cursor is exhausted. A row whose columns fail to convert is dropped and reading continues. The
 * cursor is closed on every path, and any other throwable propagates unchanged through rethrow.
 */
package com.fensatia.sdk.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseLoader extends SynchronizedStore {
    private static int counter;
    private static int toggle = 1;

    /**
     * Synchronized on this loader. Columns b to g fill key, title, body, source, rank and
     * revision.
     */
    final synchronized void load(SQLiteDatabase database) {
        try {
            int i = counter + 35;
            toggle = i % 128;
            int i1 = i % 2;
            Cursor cursor = database.rawQuery("SELECT * FROM b", null);
            try {
                while (cursor.moveToNext()) {
                    CacheRow cacheRow = new CacheRow();
                    // The key is read outside the try, so a failure here is not caught per row and
                    // aborts the whole load.
                    cacheRow.key = StoreUtils.readDecodedString(cursor, "b");
                    boolean parsed = false;
                    try {
                        cacheRow.title = StoreUtils.readString(cursor, "c");
                        cacheRow.body = StoreUtils.readString(cursor, "d");
                        cacheRow.source = StoreUtils.readString(cursor, "e");
                        cacheRow.rank = StoreUtils.readInt(cursor, "f");
                        cacheRow.revision = StoreUtils.readInt(cursor, "g");
                        parsed = true;
                    } catch (TranslationException ignored) {
                    }
                    // Rows whose columns cannot be read are skipped.
                    if (parsed) {
                        int i2 = toggle + 91;
                        counter = i2 % 128;
                        int i3 = i2 % 2;
                        put(cacheRow.key, cacheRow);
                    }
                }
                // close() runs only after every row is stored. An exception partway through skips
                // it, though the finally block still closes the cursor.
                close();
            } finally {
                cursor.close();
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so the outer throw is never reached.
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
