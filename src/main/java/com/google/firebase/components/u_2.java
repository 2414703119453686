/*
 * Event dispatcher. Handlers are registered per event class together with an executor. Events
 * published through f are held in queue b until c() is called. After that, f wraps each entry
 * returned by d in a t_2 and submits it to the entry's executor.
 */
package com.google.firebase.components;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import w6.a_2;
import w6.b_2;
import w6.c_2;
import w6.d_2;

class u_2 implements d_2, c_2 {

    /**
     * Maps each event class to a concurrent map from handler to the executor it runs on.
     */
    private final Map a = new HashMap();

    private final Executor c;

    /**
     * Non-null only until c() runs; null means events are delivered directly rather than queued.
     */
    private Queue b = new ArrayDeque();

    u_2(Executor executor) {
        this.c = executor;
    }

    public static void b(Map.Entry entry, a_2 event) {
        e(entry, event);
    }

    private synchronized Set d(a_2 event) {
        throw null;
    }

    private static void e(Map.Entry entry, a_2 event) {
        ((b_2) entry.getKey()).a(event);
    }

    @Override
    public void a(Class cls, b_2 handler) {
        // Registers the handler with the executor given to the constructor.
        g(cls, this.c, handler);
    }

    // Takes the queued events once; afterwards events are delivered directly.
    void c() {
        Queue queue;
        // The queue is taken and cleared under the lock, so a concurrent f either queues before
        // the swap or delivers directly after it. The taken events are then replayed outside the
        // lock.
        synchronized (this) {
            queue = this.b;
            this.b = null;
        }
        if (queue != null) {
            Iterator it = queue.iterator();
            while (it.hasNext()) {
                a_2 event = (a_2) it.next();
                android.support.v4.media.session.d_2.a(event);
                f(event);
            }
        }
    }

    public void f(a_2 event) {
        c0_2.b(event);
        synchronized (this) {
            Queue queue = this.b;
            if (queue != null) {
                queue.add(event);
                return;
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) d(event)) {
            ((Executor) entry.getValue()).execute(new t_2(entry, event));
        }
    }

    public synchronized void g(Class cls, Executor executor, b_2 handler) {
        c0_2.b(cls);
        c0_2.b(handler);
        c0_2.b(executor);
        // Creates a class's handler map on its first registration. Registering the same handler
        // again replaces its executor.
        if (!this.a.containsKey(cls)) {
            this.a.put(cls, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.a.get(cls)).put(handler, executor);
    }
}
