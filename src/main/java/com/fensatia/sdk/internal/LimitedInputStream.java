/*
 * An abstract input stream base that wraps a source stream and stores an integer limit, which
 * subclasses read through getLimit.
 */
package com.fensatia.sdk.internal;

import java.io.InputStream;

abstract class LimitedInputStream extends InputStream {
    private int limit;
    protected final InputStream source;

    LimitedInputStream( InputStream source, int limit) {
        this.source = source;
        this.limit = limit;
    }

    /**
     * When the source is a TerminatedInputStream, this enables it and asks it to check its end.
     * Any other source is left untouched.
     */
    protected final void finish() {
        InputStream in = this.source;
        if(in instanceof TerminatedInputStream) {
            TerminatedInputStream terminated = (TerminatedInputStream) in;
            terminated.enabled = true;
            terminated.checkEnd();
        }

    }

    int getLimit() {
        return this.limit;
    }
}
