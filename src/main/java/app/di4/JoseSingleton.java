package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import jose.JoseFormat;

final class JoseSingleton extends Lambda implements Function2 {
    final CoreDependency.Config $config;

    JoseSingleton(CoreDependency.Config config) {
        super(2);
        this.$config = config;
    }

    /**
     * Delegates to createJoseFormat, so an unknown or null format type from Config fails at
     * resolve time.
     */
    public final JoseFormat create(vw.a_2 scope, sw.a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return DiModulesKt.createJoseFormat(this.$config.getJoseFormatType());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((vw.a_2) obj, (sw.a_2) obj2);
    }
}
