/*
 * Callback contract receiving events and pause, start3 and stop calls.
 */
package com.fensatia.sdk.internal;

public interface Lifecycle
{

    void onEvent(Object evt);

    void pause();

    void start3();

    void stop();

}
