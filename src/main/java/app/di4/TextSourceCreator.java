/*
 * Chooses the TextSource for each resolve: the one in Config if set, otherwise a new ComposedText
 * over the AppBundle singleton.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import app.bundle.AppBundle;

import text2.ComposedText;
import text2.TextSource;

final class TextSourceCreator extends Lambda implements Function2 {
    final CoreDependency.Config $config;

    TextSourceCreator(CoreDependency.Config config) {
        super(2);
        this.$config = config;
    }

    public final TextSource create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        TextSource textSource = this.$config.getTextSource();
        // Example: with Config.getTextSource() null, a resolve builds ComposedText(appBundle,
        // false); with a source set, that same object is returned every time and AppBundle is not
        // resolved here.
        return textSource == null ? new ComposedText((AppBundle) scope.get(Reflection.getOrCreateKotlinClass(AppBundle.class), null, null), false) : textSource;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
