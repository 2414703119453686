/*
 * Static factory with no instances: it forwards the key configuration, context and serializer to
 * KeystoreSigner.createDefault and returns the key as a Clearable.
 */
package jose;

import android.content.Context;

import crypto.jwe.Clearable;
import crypto.jwe.JweSerializer;
import crypto.jwe.KeystoreSigner;

/**
 * Creates the keystore-backed signing key of the given configuration (KeystoreSigner over the
 * Android keystore).
 */
public final class JweEncrypterFactory {

    private JweEncrypterFactory() {
    }

    public static Clearable create(Clearable.KeyConfig keyConfig, Context context, JweSerializer serializer) {
        return KeystoreSigner.createDefault(keyConfig, context, serializer);
    }
}
