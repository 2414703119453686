/*
 * Looks up the merchant whitelist for a URL, reporting failure as ControlledException.
 */
package threeds2;

import app.errors2.ControlledException;

import org.jetbrains.annotations.NotNull;

public interface MerchantLookup {
    ThreeDsMerchantWhitelist get(@NotNull String url) throws ControlledException;
}
