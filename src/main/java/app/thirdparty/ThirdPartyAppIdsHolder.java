/*
 * Exposes the current map of third-party app instance ids from a provider registry.
 */
package app.thirdparty;

import app.providers.ProviderRegistry;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartyAppIdsHolder {

    private final ProviderRegistry registry;

    public ThirdPartyAppIdsHolder(ProviderRegistry thirdPartyAppInstanceIdsRegistry) {
        Intrinsics.checkNotNullParameter(thirdPartyAppInstanceIdsRegistry, "thirdPartyAppInstanceIdsRegistry");
        this.registry = thirdPartyAppInstanceIdsRegistry;
    }

    /**
     * Asks the registry for a snapshot on every call; nothing is cached here.
     */
    public final Map getInstanceIds() {
        return registry.snapshot();
    }

}
