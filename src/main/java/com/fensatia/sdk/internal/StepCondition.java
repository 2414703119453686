/*
 * Declares one no-argument test; true lets the step run.
 */
package com.fensatia.sdk.internal;

/**
 * The condition a step of a task chain runs under (EnvelopeWriter.when): when it does not hold,
 * the step is skipped and the chain goes on.
 */
interface StepCondition {
    boolean test();
}
