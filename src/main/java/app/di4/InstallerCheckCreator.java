package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import integrity.DefaultInstallerCheck;
import verification.InstallerCheck;

final class InstallerCheckCreator extends Lambda implements Function2 {
    final CoreDependency.Config $config;

    InstallerCheckCreator(CoreDependency.Config config) {
        super(2);
        this.$config = config;
    }

    /**
     * Builds a fresh installer check from the scope's Android context and the trusted sources
     * listed in Config.
     */
    public final InstallerCheck create(vw.a_2 scope, sw.a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Config.getTrustedSources() is read on every resolve, not once at module build.
        InstallerCheck installerCheck = DefaultInstallerCheck.create(dw.b_2.a(scope), this.$config.getTrustedSources());
        Intrinsics.checkNotNullExpressionValue(installerCheck, "create(...)");
        return installerCheck;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((vw.a_2) obj, (sw.a_2) obj2);
    }
}
