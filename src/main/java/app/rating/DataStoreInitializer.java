/*
 * Captures a context and an encryptor and, when invoked, opens an encrypted database whose entity
 * model holds only the RatingEventEntity type.
 */
package app.rating;

import android.content.Context;

import app.database.EncryptedDatabase;
import app.security.crypto.StringEncryptor;

import kotlin.jvm.functions.Function0;

import io.requery.meta.EntityModelBuilder;

import preferences.PrefsStore;

import kotlin.jvm.internal.Lambda;

/**
 * Builds the encrypted event database when the lazy value in ValmeVoEventStore is first read.
 */
final class DataStoreInitializer extends Lambda implements Function0 {
    private final Context context;
    private final StringEncryptor stringCryptoService;

    DataStoreInitializer(Context context, StringEncryptor stringCryptoService) {
        // Arity 0 matches the Function0 contract of Kotlin's Lambda base class.
        super(0);
        this.context = context;
        this.stringCryptoService = stringCryptoService;
    }

    @Override
    public final EncryptedDatabase invoke() {
        // Each call opens a database at schema version 1 with the fixed string constants as given,
        // and hands it a preferences store opened with the same encryptor.
        return EncryptedDatabase.create(this.context, "mxdft", 1, new EntityModelBuilder("EventEntity").addType(RatingEventEntity.TYPE).build(), RatingEventEntity.class, "1b776158-b717-449e-a321-f7b2ed2d111a", PrefsStore.open(this.context, "04cc8169-9b20-4639-a8a7-260f14f9404f", this.stringCryptoService));
    }
}
