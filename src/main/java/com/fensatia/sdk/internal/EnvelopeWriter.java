package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * A step of the engine's work. A step runs only when its condition holds (otherwise it is
 * skipped), does its work in execute, and ends with complete or fail. then builds a chain of steps
 * (the login chain is one): the chain runs each step in turn as its stand-in (delegate), handing
 * each the data the step before left, and ends when the last one does; a step that fails ends the
 * chain, and the steps not yet run are told of the failure too. A step can have another stand in
 * for it (append, BaseProcessor.handOver): it ends when its stand-in ends. The channel tasks
 * (BaseProcessor) and the session's own steps are built on it.
 */
abstract class EnvelopeWriter implements Runnable {

    /** The step this one stands in for; it is told when this one ends. */
    EnvelopeWriter parent;
    /** The step that currently stands in for this one: running this one runs it. */
    EnvelopeWriter delegate;
    /** When set and false, the step is skipped. */
    StepCondition precondition;
    /** The data handed on from the step before; a step may replace it before it completes. */
    Object data;

    /** The step's own work; it ends with complete or fail. */
    abstract void execute();

    @Override
    public void run() {
        EnvelopeWriter current = delegate;
        if (current != null) {
            current.run();
            return;
        }
        StepCondition condition = precondition;
        // A skipped step completes at once with its data unchanged, so a chain moves straight on
        // to its next step.
        if (condition != null && !condition.test()) {
            complete();
            return;
        }
        execute();
    }

    /** The chain of this step followed by the given one (or this chain with the step added). */
    EnvelopeWriter then(EnvelopeWriter step) {
        // On a plain step this always makes a new two-step chain. Chain overrides it to append, so
        // a.then(b).then(c) gives one chain of three.
        Chain chain = new Chain();
        chain.steps.add(this);
        chain.steps.add(step);
        return chain;
    }

    /** Sets the condition this step (in a chain: the last step added) runs under. */
    EnvelopeWriter when(StepCondition condition) {
        this.precondition = condition;
        return this;
    }

    /** Ends the building of this step or chain. */
    EnvelopeWriter done() {
        return this;
    }

    final void setData(Object data) {
        this.data = data;
    }

    /** Has child stand in for this step and runs it; this step ends when child ends. */
    final void append(EnvelopeWriter child) {
        // The links are set before child.run so that a child completing synchronously already
        // finds its parent to report to.
        child.parent = this;
        this.delegate = child;
        child.run();
    }

    /** Ends this step; the step it stands in for is told, with this step's data. */
    void complete() {
        EnvelopeWriter owner = parent;
        if (owner != null) {
            // The link is cleared both ways before the owner is told, so a second complete or a
            // later fail from this step reaches no one. The owner takes over this step's data.
            parent = null;
            owner.delegate = null;
            owner.data = data;
            owner.standInDone();
        }
    }

    /** The stand-in ended: so does this step. */
    void standInDone() {
        complete();
    }

    final void fail(app.auth.sdk.AuthStatus status) {
        onError(status);
    }

    /**
     * The step failed: the step it stands in for fails the same way. Steps that report to a
     * callback override it and then call it.
     */
    void onError(app.auth.sdk.AuthStatus status) {
        EnvelopeWriter owner = parent;
        if (owner != null) {
            // The same detaching happens as in complete, so a failure climbs the tree once and a
            // failed step can no longer complete its owner.
            parent = null;
            owner.delegate = null;
            owner.fail(status);
        }
    }

    /** Steps run one after another, each as the chain's stand-in. */
    private static final class Chain extends EnvelopeWriter {

        final List steps = new ArrayList();
        private int next;

        @Override
        EnvelopeWriter then(EnvelopeWriter step) {
            this.steps.add(step);
            return this;
        }

        @Override
        EnvelopeWriter when(StepCondition condition) {
            ((EnvelopeWriter) this.steps.get(this.steps.size() - 1)).precondition = condition;
            return this;
        }

        @Override
        final void execute() {
            // Restarting from zero lets the same chain be run again from its first step.
            this.next = 0;
            runNext();
        }

        @Override
        final void standInDone() {
            runNext();
        }

        private void runNext() {
            // Once every step has run (or when there are none), the chain completes with the data
            // the last step left.
            if (this.next >= this.steps.size()) {
                complete();
                return;
            }
            EnvelopeWriter step = (EnvelopeWriter) this.steps.get(this.next++);
            // The chain's data is always the previous step's result, because complete copies the
            // child's data into its owner. For example, step 1 sets X, so step 2 starts with X.
            step.data = this.data;
            append(step);
        }

        /** The steps not yet run are told of the failure, then the chain fails. */
        @Override
        final void onError(app.auth.sdk.AuthStatus status) {
            // next already points past the failed step, so rest holds only steps never started.
            // For example, with three steps where the second fails, next is 2 and only the third
            // is told. The copy keeps rest independent of the steps list.
            List rest = new ArrayList(this.steps.subList(Math.min(this.next, this.steps.size()), this.steps.size()));
            // Moving next to the end means any later standInDone completes the chain instead of
            // starting another step.
            this.next = this.steps.size();
            for (Object step : rest) {
                ((EnvelopeWriter) step).onError(status);
            }
            // The unstarted steps have no parent yet, so they only run their own handling. The
            // chain's owner learns of the failure last.
            super.onError(status);
        }
    }
}
