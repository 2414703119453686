/*
 * Namespaces StatusCheck in a class that cannot be instantiated; the answer of isSatisfied alone
 * chooses which checklists decide the status.
 */
package com.fensatia.sdk.internal;

/**
 * What SecurityCheckManager asks of the caller when it resolves a status.
 */
public final class StatusChecks {

    private StatusChecks() {
    }

    /**
     * Decides which checks give the status: when satisfied, the root checklist set with setRoot
     * (the legacy root check) alone; otherwise every registered checklist.
     */
    public interface StatusCheck {
        boolean isSatisfied();
    }
}
