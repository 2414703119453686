/*
 * Keeps feature flags in an encrypted preferences store named featureSwitchStore and wipes them on
 * app reset, because the constructor registers the instance with AppResetter.
 * saveSupportedCardsFlag derives one flag from a card list, readSupportedCardsFlag reads it back
 * behind a config switch, and isFeatureActive reads any other flag by id. Both reads turn a
 * ControlledException from the encrypted store into a logged false.
 */
package app.events3;

import android.content.Context;

import com.albedor.authapp.app.service.card.LordeRio;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.ControlledException;
import app.reset.AppListener;
import app.reset.AppResetter;
import app.security.crypto.StringEncryptor;

import preferences.PrefsStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardDetailsDeps implements AppListener {

    private final Logger log = LoggerFactory.getLogger(CardDetailsDeps.class);

    public static final Companion Companion = new Companion(null);

    private final PrefsStore preferences;

    public CardDetailsDeps(Context context, StringEncryptor stringCryptoService, AppResetter appReset) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stringCryptoService, "stringCryptoService");
        Intrinsics.checkNotNullParameter(appReset, "appReset");
        // The store is opened once here, with the given encryptor, and is shared by all reads,
        // writes and clear.
        PrefsStore open = PrefsStore.open(context, "featureSwitchStore", stringCryptoService);
        Intrinsics.checkNotNullExpressionValue(open, "create(...)");
        preferences = open;
        // Registration happens after preferences is assigned, so a reset callback always finds an
        // open store.
        appReset.registerClearable(this);
    }

    /**
     * When the config switch is off, the store is not read and the method returns false. When it
     * is on, a missing key also gives false. Example: isConfigPcsEnabled true with a stored true
     * returns true.
     */
    public final boolean readSupportedCardsFlag(boolean isConfigPcsEnabled) {
        boolean available = false;
        if (isConfigPcsEnabled) {

            try {
                available = preferences.getBoolean("SupportedCardsAvailable", false);
            } catch (ControlledException e) {
                log.error("Could not get flag out of encrypted shared preferences.", e);
                return false;
            }
        }
        return available;
    }

    /**
     * Whether the flag stored under the feature's id is set; false when none is stored or when
     * reading the encrypted value fails, after logging the error.
     */
    public final boolean isFeatureActive(String featureId) {
        try {
            return preferences.getBoolean(featureId, false);
        } catch (ControlledException e) {
            log.error("Could not get flag out of encrypted shared preferences.", e);
            return false;
        }
    }

    @Override
    public void clear() {
        // Removes every key in this store, not only the supported-cards flag.
        preferences.edit().clear().apply();
    }

    /**
     * Stores true only if at least one card has processor PCS. The scan stops at the first match.
     * An empty list stores false. Every element must be a LordeRio, or the cast fails.
     */
    public final void saveSupportedCardsFlag(List cards) throws ControlledException {
        Intrinsics.checkNotNullParameter(cards, "cards");

        boolean hasSupportedCard = false;
        // A List is always a Collection, so the loop runs exactly when cards has at least one
        // element.
        if (!(cards instanceof Collection) || !cards.isEmpty()) {
            Iterator it = cards.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((LordeRio) it.next()).processor() == LordeRio.CardProcessor.PCS) {
                    hasSupportedCard = true;
                    break;
                }
            }
        }
        // Example: for a non-PCS card followed by a PCS card, the scan stops at the second card
        // and true is stored.
        preferences.edit().putBoolean("SupportedCardsAvailable", hasSupportedCard).apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaults) {
            this();
        }

        private Companion() {
        }
    }
}
