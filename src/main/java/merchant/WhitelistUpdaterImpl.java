/*
 * Thin adapter that holds the MWS updater and forwards each update call to it unchanged, so a
 * ControlledException from the backend reaches the caller as it was thrown.
 */
package merchant;

import java.util.List;

import app.errors2.ControlledException;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistUpdater;
import threeds2.WhitelistUpdater;

/**
 * Replaces a card's merchant whitelist over the MWS. Written from its caller (SdkComponents) and
 * the WhitelistUpdater it implements.
 */
public final class WhitelistUpdaterImpl implements WhitelistUpdater {
    private final MerchantWhitelistUpdater api;

    public WhitelistUpdaterImpl(MerchantWhitelistUpdater api) {
        this.api = api;
    }

    /**
     * The url is the card's id, as the MWS keys whitelists by card.
     */
    @Override
    public void updateMerchants(String url, List merchants) throws ControlledException {
        // The list goes through as it is, with no copy or element check here.
        this.api.updateMerchantWhitelist(url, merchants);
    }
}
