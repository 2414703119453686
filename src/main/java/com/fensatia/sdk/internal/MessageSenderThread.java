package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * Helper class to queue outgoing messages.
 */
public final class MessageSenderThread extends Thread {

    ThreadSafeFlag queue = new ThreadSafeFlag();
    Vector pending = new Vector();

    protected final boolean batchMode;
    Lifecycle listener;

    public MessageSenderThread(Lifecycle listener, boolean batchMode) {
        super("DalsalioSender-" + System.currentTimeMillis());
        this.batchMode = batchMode;
        this.listener = listener;
        queue.set();
    }

    public final int enqueue(Object outgoingMessage) {
        synchronized (pending) {
            pending.addElement(outgoingMessage);
            pending.notify();
            return pending.size();
        }
    }

    @Override
    public final void run() {
        try {
            while (queue.isSet()) {
                synchronized (pending) {
                    int remaining = pending.size();
                    if (remaining > 0) {
                        if (batchMode) {
                            listener.pause();
                        }
                        while (remaining > 0) {
                            // Without batch mode every message is wrapped on its own.
                            if (!batchMode) {
                                listener.pause();
                            }
                            try {
                                listener.onEvent(pending.elementAt(0));
                            } finally {
                                pending.removeElementAt(0);
                            }
                            if (!batchMode) {
                                listener.stop();
                            }
                            remaining--;
                        }
                        if (batchMode) {
                            listener.stop();
                        }
                    }
                    try {
                        pending.wait();
                    } catch (Exception err) {

                    }
                }
            }
        } catch (Exception err) {
            listener.start3();
        }
    }
}
