package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import integrity.DefaultSignatureCheck;
import verification.SignatureCheck;

final class SignatureCheckCreator extends Lambda implements Function2 {
    public static final SignatureCheckCreator INSTANCE = new SignatureCheckCreator();

    SignatureCheckCreator() {
        super(2);
    }

    /**
     * Each resolve builds a new signature check from the scope's context through the shared
     * DefaultSignatureCheck.FACTORY.
     */
    public final SignatureCheck create(vw.a_2 scope, sw.a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return DefaultSignatureCheck.FACTORY.create(dw.b_2.a(scope));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((vw.a_2) obj, (sw.a_2) obj2);
    }
}
