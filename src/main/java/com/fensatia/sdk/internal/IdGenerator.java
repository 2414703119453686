/*
 * Ignores the action kind and always wraps the given holder in a new TimestampSource, so every
 * kind gets its limit the same way.
 */
package com.fensatia.sdk.internal;

/**
 * Gives, for a stored action, the source of the time the action is limited to: the count its
 * holder carries (TimestampSource). The session's operation tracker (RuleEvaluator) compares that
 * limit with the clock. Written from its callers.
 */
final class IdGenerator implements ActionProvider {

    @Override
    public final TickSource createAction(ActionKind actionKind, CounterHolder proto) {
        return new TimestampSource(proto);
    }
}
