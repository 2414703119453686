package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import platform.AndroidPlatformInfo;
import platform.PlatformInfo;

/**
 * Factory creator: each resolve wraps the scope's Android context in a new AndroidPlatformInfo.
 */
final class PlatformInfoCreator extends Lambda implements Function2 {
    public static final PlatformInfoCreator INSTANCE = new PlatformInfoCreator();

    PlatformInfoCreator() {
        super(2);
    }

    public final PlatformInfo create(vw.a_2 scope, sw.a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AndroidPlatformInfo(dw.b_2.a(scope));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((vw.a_2) obj, (sw.a_2) obj2);
    }
}
