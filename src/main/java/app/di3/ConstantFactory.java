/*
 * Wraps an already built MwsRequestsV2 as a Function2 that returns that same instance on each
 * call, after checking only that the scope and parameters are non-null.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ConstantFactory extends Lambda implements Function2 {
    /**
     * Fixed at construction and never replaced.
     */
    final MwsRequestsV2 constant;
    ConstantFactory(MwsRequestsV2 constant) { super(2); this.constant = constant; }
    public final MwsRequestsV2 create(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return constant;
    }
    @Override
    public Object invoke(Object p1, Object p2) { return create((Scope) p1, (ParametersHolder) p2); }
}
