package app.di3;

import pt.n_2;
import pt.p_2;

final class ProvidedInstanceFactory
extends p_2
implements ot.p_2 {
    final SidConfigurer.AppConfig appConfig;

    ProvidedInstanceFactory(SidConfigurer.AppConfig appConfig) {
        super(2);
        this.appConfig = appConfig;
    }

    /**
     * Returns the AppConfig captured at construction, so every resolution gets the same object
     * given to this factory.
     */
    public final SidConfigurer.AppConfig create(vw.a_2 $this$single, sw.a_2 it) {
        n_2.f($this$single, "$this$single");
        n_2.f(it, "it");
        return this.appConfig;
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
