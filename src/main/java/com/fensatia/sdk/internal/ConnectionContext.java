/*
 * Holds the current State and Event of a connection as reported through ConnectionContract, with
 * setters for either or both and a toString that shows them. Every method also advances two static
 * counters, flowState and flowSeed, shared by all instances. Each new counter value is the other
 * counter plus a constant, taken modulo 128, and the parity of that sum picks which branch runs.
 */
package com.fensatia.sdk.internal;

final class ConnectionContext implements app.auth.sdk.ConnectionContract {
    /**
     * Static, so updates from any instance affect all instances; both counters stay within 0 to
     * 127.
     */
    private static int flowState = 0;
    private static int flowSeed = 1;

    /**
     * Starts as NO_ACTION, with event starting as SDK_READY, until a setter replaces them.
     */
    app.auth.sdk.ConnectionContract.State action = app.auth.sdk.ConnectionContract.State.NO_ACTION;
    app.auth.sdk.ConnectionContract.Event event = app.auth.sdk.ConnectionContract.Event.SDK_READY;

    /**
     * Sets the action.
     *
     * @param state the action
     */
    final void setAction(app.auth.sdk.ConnectionContract.State state) {
        int i = flowSeed + 125;
        flowState = i % 128;
        if (i % 2 != 0) {
            this.action = state;
            throw null;
        }
        this.action = state;
        int i2 = flowState + 99;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Returns the current action.
     */
    public final app.auth.sdk.ConnectionContract.State getAction() {
        int i = flowState + 87;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        app.auth.sdk.ConnectionContract.State state = this.action;
        return state;
    }

    /**
     * Sets the event.
     *
     * @param event the event
     */
    final void setEvent(app.auth.sdk.ConnectionContract.Event event) {
        int i = flowState + 51;
        int i1 = flowSeed = i % 128;
        int i3 = i % 2;
        this.event = event;
        int i4 = i1 + 125;
        flowState = i4 % 128;
        if (!(i4 % 2 != 0)) {
            return;
        }
        throw null;
    }

    /**
     * Returns the current event.
     */
    public final app.auth.sdk.ConnectionContract.Event getEvent() {
        int i = flowState + 97;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            return this.event;
        }
        throw null;
    }

    /**
     * Sets the connection contract status
     *
     * @param state the action
     * @param event the event
     */
    final void setState(app.auth.sdk.ConnectionContract.State state, app.auth.sdk.ConnectionContract.Event event) {
        // The counter sum, not the arguments, decides the branch; action and event are assigned on
        // both branches.
        int i = flowState + 121;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            this.action = state;
            this.event = event;
            throw null;
        }
        this.action = state;
        this.event = event;
        int i2 = flowSeed + 73;
        flowState = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return;
        }
        throw null;
    }

    /**
     * {@inheritDoc}
     *
     * @return {@code String}
     */
    @Override
    public final String toString() {
        // A fresh instance renders as ConnectionContext{action=NO_ACTION, event=SDK_READY}.
        StringBuilder sb = new StringBuilder("ConnectionContext{action=");
        sb.append(this.action);
        sb.append(", event=");
        sb.append(this.event);
        sb.append('}');
        String sb2 = sb.toString();
        int i = flowSeed + 27;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i1 = 0 / 0;
        }
        return sb2;
    }
}
