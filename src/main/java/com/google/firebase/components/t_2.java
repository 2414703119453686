/*
 * Runnable that delivers one event to one subscription. The entry's key is the handler, and u_2.f
 * submits it to the executor held as the entry's value.
 */
package com.google.firebase.components;

import java.util.Map;

import w6.a_2;

public final class t_2 implements Runnable {

    public final Map.Entry c;

    public final a_2 d;

    public t_2(Map.Entry eventSubscription, a_2 event) {
        this.c = eventSubscription;
        this.d = event;
    }

    @Override
    public final void run() {
        u_2.b(this.c, this.d);
    }
}
