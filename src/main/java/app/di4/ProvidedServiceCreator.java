package app.di4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import service.ProvidedService;

final class ProvidedServiceCreator extends Lambda implements Function2 {
    final CoreDependency.Config $config;

    ProvidedServiceCreator(CoreDependency.Config config) {
        super(2);
        this.$config = config;
    }

    /**
     * Returns the ProvidedService from Config as the singleton; no instance is built here.
     */
    public final ProvidedService create(vw.a_2 scope, sw.a_2 parameters) {
        return this.$config.getProvidedService();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((vw.a_2) obj, (sw.a_2) obj2);
    }
}
