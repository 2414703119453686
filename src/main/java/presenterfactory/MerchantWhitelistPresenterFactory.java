/*
 * Static factory: every call resolves the MWS requests object from Koin's global context. It then
 * builds a new provider, mapper and updater for the given card session.
 */
package presenterfactory;

import com.albedor.authapp.app.service.card.logic.SidThreeDsMerchantWhitelistProvider;
import com.albedor.authapp.app.service.card.logic.SidThreeDsMerchantWhitelistUpdater;
import com.albedor.tpmw.mws.v2.custom.CustomCallService;

import org.koin.core.context.GlobalContext;

import app.callbacks5.Callbacks;
import app.di3.MwsRequestsV2;
import app.merchant.MerchantWhitelistPresenter;
import app.threeds.ui.ThreeDsWhitelistedMerchantListMapper;
import format.SimpleTimestampFormatter;
import kotlin.jvm.internal.Reflection;

/**
 * Makes the trusted merchants presenter of one card session over the SID whitelist services (as
 * auth.threeds.whitelist.ThreeDsWhitelistComponent builds them) on the MWS custom call service of
 * the app's Koin definitions. Written from its caller ThreeDsMerchantWhitelistActivity.
 */
public final class MerchantWhitelistPresenterFactory {

    /**
     * No instances; create is the only entry point.
     */
    private MerchantWhitelistPresenterFactory() {
    }

    public static Callbacks.BaseCallback create(String cardSession) {
        // Plain Koin lookup by Kotlin class, with no qualifier and no parameters. Koin must
        // already be started with an MwsRequestsV2 definition, or this call throws.
        CustomCallService custom = ((MwsRequestsV2) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(MwsRequestsV2.class), null, null)).customApi();
        // The provider and the updater share the one custom call service.
        return MerchantWhitelistPresenter.create(cardSession, new SidThreeDsMerchantWhitelistProvider(custom),
                new ThreeDsWhitelistedMerchantListMapper(SimpleTimestampFormatter.defaultFormatter()),
                new SidThreeDsMerchantWhitelistUpdater(custom));
    }
}
