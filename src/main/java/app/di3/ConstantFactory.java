package app.di3;

import app.reflect.Lambda;
import app.reflect.Preconditions2;
import functional.Function2;
import markers.ElementView;
import params.FactoryParams;

/**
 * Returns the instance given at construction on every call; the arguments are only checked for
 * null.
 */
final class ConstantFactory extends Lambda implements Function2 {
    final SidNotificationSdkFactory constant;
    ConstantFactory(SidNotificationSdkFactory constant) { super(2); this.constant = constant; }
    public final SidNotificationSdkFactory create(ElementView scope, FactoryParams it) {
        Preconditions2.checkNotNullParameter(scope, "$this$single");
        Preconditions2.checkNotNullParameter(it, "it");
        return constant;
    }
    @Override
    public Object invoke2(Object p1, Object p2) { return create((ElementView) p1, (FactoryParams) p2); }
}
