/*
 * Creates the AppInstanceSigner binding: a JweEncrypterFactory is assembled from a key config, the
 * scope's Android context and a JweSerializer, then handed to KeyStoreAppInstanceSigner.create.
 * Being a factory binding, every resolve repeats this whole chain, including resolving a fresh
 * JweSerializer.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import app.instance.AppInstanceSigner;
import app.instance.KeyStoreAppInstanceSigner;

import crypto.jwe.Clearable;
import crypto.jwe.JweSerializer;
import jose.JweEncrypterFactory;

final class AppInstanceSignerCreator extends Lambda implements Function2 {
    public static final AppInstanceSignerCreator INSTANCE = new AppInstanceSignerCreator();

    AppInstanceSignerCreator() {
        super(2);
    }

    /**
     * The signer wraps a JWE encrypter factory. It is built from a fixed string passed through
     * Clearable, the scope's context and a newly resolved JweSerializer.
     */
    public final AppInstanceSigner create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // Every signer built here gets its key config from the same literal, so changing it
        // affects all of them; androidContext throws if Koin was started without an Android
        // context.
        AppInstanceSigner appInstanceSignerCreate = KeyStoreAppInstanceSigner.create(JweEncrypterFactory.create(Clearable.KeyConfig.fromString("44c22034-fbd5-426e-96cc-b3086add6b64"), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (JweSerializer) scope.get(Reflection.getOrCreateKotlinClass(JweSerializer.class), null, null)));
        // Fails fast if the create call returns null, before the value reaches Koin.
        Intrinsics.checkNotNullExpressionValue(appInstanceSignerCreate, "create(...)");
        return appInstanceSignerCreate;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
