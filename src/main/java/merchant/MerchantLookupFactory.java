/*
 * Static factory with no instances that wraps a whitelist reader in an anonymous MerchantLookup.
 * Each get() makes one backend call and picks this card's entry out of the returned map. It then
 * copies each merchant's name and update time into a new whitelist through the whitelist builder.
 */
package merchant;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.errors2.ControlledException;
import app.time.Timestamp;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistReader;
import app.whitelist.WhitelistedMerchant;
import threeds2.MerchantLookup;
import threeds2.ThreeDsMerchantWhitelist;

/**
 * Makes the merchant lookup over the MWS: a card's whitelist is read from the backend and turned
 * into a ThreeDsMerchantWhitelist, as the app's own lookup does for its custom call. Written from
 * its caller (SdkComponents).
 */
public final class MerchantLookupFactory {

    private MerchantLookupFactory() {
    }

    public static MerchantLookup create(final MerchantWhitelistReader api) {
        return new MerchantLookup() {
            /**
             * The url is the card's id; a card the backend lists no merchants for gives an empty
             * whitelist.
             */
            @Override
            public ThreeDsMerchantWhitelist get(String url) throws ControlledException {
                // The reader's result is a map keyed by card id, so get(url) picks this card's
                // list; a missing key gives null, which is handled below.
                List merchants = api.fetchMerchantWhitelist(url).get(url);
                ThreeDsMerchantWhitelist.WhitelistBuilder builder = ThreeDsMerchantWhitelist.builder();
                Iterator i = (merchants == null ? Collections.emptyList() : merchants).iterator();
                while (i.hasNext()) {
                    // The list is raw, so each element is cast; an element of another type throws
                    // ClassCastException.
                    WhitelistedMerchant merchant = (WhitelistedMerchant) i.next();
                    // Only the name and update time are copied; getDateUpdated() is read as epoch
                    // milliseconds, so 0 becomes the Unix epoch.
                    builder.addMerchant(ThreeDsMerchantWhitelist.Merchant.builder()
                            .setName(merchant.getMerchantName())
                            .setDateUpdated(Timestamp.fromMillis(merchant.getDateUpdated()))
                            .build());
                }
                return builder.build();
            }
        };
    }
}
