package com.fensatia.sdk.internal;

import android.os.Handler;

/**
 * Implementation of {@link Executor2} that posts to an Android
 * {@link Handler}.
 */
public final class MainThreadExecutor implements Executor2
{

    /**
     * Commands run on whatever thread this handler's looper belongs to.
     */
    private final Handler handler;

    public MainThreadExecutor(Handler handler)
    {
        this.handler = handler;
    }


    @Override
    public void post(Runnable command)
    {
        handler.post(command);
    }

}
