/*
 * Builds the InstallerCheck factory binding: an InstallerSourceCheck made from the scope's Android
 * context and the trusted installation sources listed in the captured Config. Each resolve reads
 * the list again and builds a new check.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import verification.InstallerSourceCheck;
import verification.InstallerCheck;

final class InstallerCheckCreator extends Lambda implements Function2 {
    final CoreDependency.Config $config;

    InstallerCheckCreator(CoreDependency.Config config) {
        super(2);
        this.$config = config;
    }

    public final InstallerCheck create(Scope scope, ParametersHolder parameters) {
        // Both arguments are null-checked first; these throw only when a caller passes null
        // directly.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The list comes from Config at resolve time, so the check uses whatever sources Config
        // holds then.
        InstallerCheck installerCheck = InstallerSourceCheck.create(ModuleExtKt.androidContext(scope), (java.util.List<String>) this.$config.getTrustedInstallationSources());
        Intrinsics.checkNotNullExpressionValue(installerCheck, "create(...)");
        return installerCheck;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
