/*
 * Adapts an Android Handler to Executor by posting each runnable to the handler's thread, so
 * execute returns before the runnable runs.
 */
package com.fensatia.sdk.internal;

import java.util.concurrent.Executor;

import android.os.Handler;

public final class MainThreadExecutor2 implements Executor {
  private final Handler handler;
  
  public MainThreadExecutor2(Handler handler) {
    this.handler = handler;
  }
  
  @Override
  public void execute(Runnable runnable) {
    this.handler.post(runnable);
  }
}
