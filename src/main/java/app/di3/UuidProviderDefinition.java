package app.di3;

import app.thirdparty.ThirdPartyAppIdsHolder;
import functions.Function2;
import markers.ElementView;
import parameters.FactoryParams;
import validation.Lambda;
import validation.Preconditions2;

/**
 * Creates the single ThirdPartyAppIdsHolder straight from the configured ids. It needs no
 * container lookups, so its result depends only on the config.
 */
final class UuidProviderDefinition extends Lambda implements Function2 {
    final SidConfigurer.AppConfig config;

    UuidProviderDefinition(SidConfigurer.AppConfig config) {
        super(2);
        this.config = config;
    }

    public final ThirdPartyAppIdsHolder create(ElementView single, FactoryParams it) {
        Preconditions2.checkNotNullParameter(single, "$this$single");
        Preconditions2.checkNotNullParameter(it, "it");
        // The ids are read once, at creation. Since this is a single, later config changes are not
        // seen by the holder.
        return new ThirdPartyAppIdsHolder(config.getMws().getThirdPartyAppIds());
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
