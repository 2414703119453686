/*
 * Updates the merchants for a URL from a raw list, reporting failure as ControlledException.
 */
package threeds2;

import java.util.List;

import app.errors2.ControlledException;

import org.jetbrains.annotations.NotNull;

public interface WhitelistUpdater {
    public void updateMerchants(@NotNull String url, @NotNull List merchants) throws ControlledException;
}
