/*
 * Registered in the app module as a factory for SignatureCheck, so Koin never caches these checks;
 * the only input taken from Koin is the scope's Android context.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import verification.SignatureVerifier;
import verification.SignatureCheck;

final class SignatureCheckCreator extends Lambda implements Function2 {
    public static final SignatureCheckCreator INSTANCE = new SignatureCheckCreator();

    SignatureCheckCreator() {
        super(2);
    }

    /**
     * Each resolve builds a new signature check from the scope's context through the shared
     * SignatureVerifier.FACTORY.
     */
    public final SignatureCheck create(Scope scope, ParametersHolder parameters) {
        // Null guards on the Koin arguments run before the context is fetched; the parameters
        // holder is not read after this.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return SignatureVerifier.FACTORY.create(ModuleExtKt.androidContext(scope));
    }

    /**
     * Casts fail with ClassCastException if called with anything but a Scope and a
     * ParametersHolder.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
