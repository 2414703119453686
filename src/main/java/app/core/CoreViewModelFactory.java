/*
 * Koin creation lambda for LogoutViewModel, used by the factory definition in
 * CoreModuleDefinition.
 */
package app.core;

import app.logout.AuthenticationEvents;

import app.viewmodel.LogoutViewModel;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CoreViewModelFactory extends Lambda implements Function2 {
    public static final CoreViewModelFactory INSTANCE = new CoreViewModelFactory();

    CoreViewModelFactory() {
        super(2);
    }

    public final LogoutViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // AuthenticationEvents is fetched from the requesting scope with no qualifier and no
        // parameters, so Koin must hold a definition for it. The ParametersHolder argument is
        // ignored.
        return new LogoutViewModel((AuthenticationEvents) viewModel.get(Reflection.getOrCreateKotlinClass(AuthenticationEvents.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
