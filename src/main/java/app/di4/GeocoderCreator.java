/*
 * Supplies the GeocodingProvider singleton as a GeocodingService over the Android context that
 * Koin holds for the scope.
 */
package app.di4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.location.GeocodingProvider;
import app.location.GeocodingService;

final class GeocoderCreator extends Lambda implements Function2 {
    public static final GeocoderCreator INSTANCE = new GeocoderCreator();

    GeocoderCreator() {
        super(2);
    }

    public final GeocodingProvider create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // androidContext throws if Koin was started without an Android context, so this binding
        // cannot be resolved in a container that lacks one.
        return new GeocodingService(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
