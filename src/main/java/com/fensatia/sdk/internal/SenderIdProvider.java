/*
 * Reads a sender id string from the app's Android resources once, in the constructor, and hands it
 * out from getSenderId. The lookup tries the resource named gcm_dalsalioSenderId first and
 * gcm_defaultSenderId when that one does not exist. If neither resource exists, the id stays an
 * empty string. Both methods also advance two static counters shared by all instances.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.res.Resources;

public final class SenderIdProvider implements SenderIdSource {

    private static int sequenceA;
    private static int sequenceB = 1;

    /**
     * Set once in the constructor; getSenderId returns this stored value and never reads the
     * resources again.
     */
    private final String senderId;

    public SenderIdProvider(Context context) {
        senderId = readSenderId(context);
    }

    // Prefers the dedicated sender id resource and falls back to the default GCM one.
    private static String readSenderId(Context context) {
        int next = sequenceB + 11;
        sequenceA = next % 128;
        Resources resources;
        String packageName;
        int identifier;
        if ((next % 2 != 0 ? 44 : 71) != 44) {
            resources = context.getResources();
            packageName = context.getPackageName();
            identifier = resources.getIdentifier("gcm_dalsalioSenderId", "string", packageName);
            // getIdentifier returns 0 when no string resource has that name in the app's package,
            // which selects the fallback name.
            if (identifier == 0) {
                identifier = resources.getIdentifier("gcm_defaultSenderId", "string", packageName);
            }
        } else {
            resources = context.getResources();
            packageName = context.getPackageName();
            identifier = resources.getIdentifier("gcm_dalsalioSenderId", "string", packageName);
            int trap = 20 / 0;
            if ((identifier == 0 ? 1 : 0) != 0) {
                identifier = resources.getIdentifier("gcm_defaultSenderId", "string", packageName);
            }
        }
        // Remains empty when neither resource exists, since getString is only called for a nonzero
        // identifier.
        String senderId = "";
        if (identifier != 0) {
            next = sequenceB + 121;
            sequenceA = next % 128;
            int marker = next % 2 != 0 ? 53 : 51;
            senderId = resources.getString(identifier);
            if (marker == 53) {
                throw null;
            }
        }
        return senderId;
    }

    @Override
    public final String getSenderId() {
        int current = sequenceA;
        int next = current + 7;
        sequenceB = next % 128;
        String senderId;
        if ((next % 2 == 0 ? 83 : 26) != 83) {
            senderId = this.senderId;
        } else {
            senderId = this.senderId;
            int trap = 9 / 0;
        }
        current += 55;
        sequenceB = current % 128;
        int parity = current % 2;
        return senderId;
    }

}
