/*
 * Service base that owns one background MessageSenderThread. onStart replaces it with a fresh
 * worker, onStop empties its queue and wakes it, and indexOfItem forwards items to it.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public abstract class LifecycleBase extends ServiceBase implements ItemIndexer {

    private boolean flag = false;

    private MessageSenderThread event = null;

    public int indexOfItem(Object obj) {
        MessageSenderThread worker = this.event;
        // Returns -1 while no worker exists, that is, before the first onStart.
        return worker != null ? worker.enqueue(obj) : -1;
    }

    @Override
    protected final void onStop() {
        MessageSenderThread worker = this.event;
        if (worker != null) {
            worker.queue.clear();
            synchronized (worker.pending) {
                // Wakes a thread waiting on pending after its queue has been emptied.
                worker.pending.notify();
            }
        }
        super.onStop();
    }

    @Override
    public void onStart(String endpoint) throws IOException {
        // super.onStart runs first, so if it throws IOException the old worker stays in place and
        // no new one is created.
        super.onStart(endpoint);
        MessageSenderThread worker = this.event;
        if (worker != null) {
            worker.queue.clear();
            synchronized (worker.pending) {
                worker.pending.notify();
            }
        }
        // flag is false and is never assigned elsewhere in this class.
        this.event = new MessageSenderThread(this, this.flag);
        this.event.start();
    }
}
