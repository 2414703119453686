/*
 * SdkComponents subclass that builds a merchant lookup and a whitelist updater over one shared
 * custom-call service taken from the config's dependency. Both are created once in the
 * constructor, and the two getters always return those same instances.
 */
package auth.threeds.whitelist;

import com.albedor.authapp.app.service.card.logic.SidThreeDsMerchantWhitelistProvider;
import com.albedor.authapp.app.service.card.logic.SidThreeDsMerchantWhitelistUpdater;
import com.albedor.tpmw.mws.v2.custom.CustomCallService;

import app.config3.SdkComponents;

import threeds2.MerchantLookup;
import threeds2.WhitelistUpdater;

public class ThreeDsWhitelistComponent extends SdkComponents {

    private final MerchantLookup whitelistProvider;
    private final WhitelistUpdater whitelistUpdater;

    public ThreeDsWhitelistComponent(Config config) {
        super(config);

        // The config must already carry its dependency at construction, since this service is
        // fetched here, once.
        final CustomCallService customCallService = config.getMwsDependency().components().customApi();

        // initialize the implementation of the MerchantLookup callback.
        whitelistProvider = new SidThreeDsMerchantWhitelistProvider(customCallService);
        // initialize the implementation of the WhitelistUpdater callback
        whitelistUpdater = new SidThreeDsMerchantWhitelistUpdater(customCallService);
    }

    @Override
    public MerchantLookup getKeyProvider() {
        return whitelistProvider;
    }

    @Override
    public WhitelistUpdater getThreeDsSdk() {
        return whitelistUpdater;
    }
}
