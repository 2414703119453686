package app.di4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

final class SecureStorageHolderCreator extends Lambda implements Function2 {
    public static final SecureStorageHolderCreator INSTANCE = new SecureStorageHolderCreator();

    SecureStorageHolderCreator() {
        super(2);
    }

    /**
     * Singleton: a single SecureStorageHolder is built over the scope's Android context.
     */
    public final SecureStorageHolder create(vw.a_2 scope, sw.a_2 parameters) {
        return new SecureStorageHolder(dw.b_2.a(scope));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((vw.a_2) obj, (sw.a_2) obj2);
    }
}
