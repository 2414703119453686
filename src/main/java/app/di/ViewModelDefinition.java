/*
 * Koin factory-definition body for ValmeVoViewModel: create resolves a ValmeVoChecker from the
 * scope, itself a factory, and pairs it with a new InAppReviewLauncher over the Android context;
 * invoke casts Koin's arguments and forwards them.
 */
package app.di;

import app.rating.check.ValmeVoChecker;

import app.review.ValmeVoViewModel;
import app.review.InAppReviewLauncher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ViewModelDefinition extends Lambda implements Function2 {

    public static final ViewModelDefinition instance = new ViewModelDefinition();

    ViewModelDefinition() {
        super(2);
    }

    public ValmeVoViewModel create(Scope elementView, ParametersHolder factoryParams) {
        return new ValmeVoViewModel(
            (ValmeVoChecker) elementView.get(Reflection.getOrCreateKotlinClass(ValmeVoChecker.class), null, null),
            new InAppReviewLauncher(ModuleExtKt.androidContext(elementView)))
        ;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
