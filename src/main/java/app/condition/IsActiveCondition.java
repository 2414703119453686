/*
 * Passes a precondition whenever the supplied function returns true. The function is invoked anew
 * on every check, so its answer can change between calls.
 */
package app.condition;

import app.rating.check.PreconditionCheck;
import app.rating.check.ScoredEvent;
import kotlin.jvm.functions.Function0;
import java.util.List;
import app.time.Timestamp;
import kotlin.jvm.internal.Intrinsics;

public final class IsActiveCondition implements PreconditionCheck {

    private final Function0<Boolean> isActive;

    public IsActiveCondition(final Function0<Boolean> isActive) {
        Intrinsics.checkNotNull(isActive, "isActive");

        this.isActive = isActive;
    }

    @Override
    public boolean check(final Timestamp receivedAt, final List<ScoredEvent> events) {
        Intrinsics.checkNotNull(events, "events");

        return isActive.invoke();
    }

}
