package com.fensatia.sdk.internal;

import java.io.EOFException;
import java.io.IOException;
import java.util.Vector;

/**
 * Abstract worker thread that connects to the queued URLs in turn, reads from the connection
 * and drives keepalive and watchdog timers. Clients must supply the implementations for the
 * abstract methods.
 */
public abstract class ConnectionWorker implements Runnable
{
  // returned by fetchMessage() to have the watchdog timer reset
  public static final Object LOCK = new Object();

  /**
   * maxRetries is the number of connect attempts per URL taken from the queue. retryLimit applies
   * to URLs delivered by fetchMessage, maxErrors to reconnects after a receive error, and
   * initialRetry to restarts after a stop.
   */
  private int maxRetries = 3;
  private int maxErrors = 5;
  private int initialRetry = 1;
  private int retryLimit = 3;
  private int shortDelay = 2000;

  private long minBackoff = 100L;
  private long maxBackoff = 2000L;
  private long errorBackoff = 100L;

  private long keepaliveInterval = 30000L;
  private long watchdogInterval = 60000L;

  /**
   * The URL being connected to. A null or empty value skips straight to the next URL.
   */
  private String currentUrl;
  private int remainingRetries;
  
  private final int timeout = 15000;

  // flag enabling or disabling the timers - disabled until restart() is called
  public ThreadSafeFlag timers = new ThreadSafeFlag();

  /**
   * The URLs to connect to, tried in order. Each entry must be a String.
   */
  public Vector messages = new Vector();
  /**
   * The state machine: 1 is done or idle, 3 pops the next URL, 4 connects, 6 receives, and 10 is
   * stopped.
   */
  private ThreadSafeInt stateQueue = new ThreadSafeInt();
  private ThreadSafeFlag running = new ThreadSafeFlag();
  private ThreadSafeFlag idle = new ThreadSafeFlag();
  private ThreadSafeFlag stopping = new ThreadSafeFlag();
  private ThreadSafeFlag connected = new ThreadSafeFlag();

  // locks and timers
  private final Object queueLock = new Object();
  private final Object sleepLock = new Object();
  private final Object errorLock = new Object();
  private KeepaliveTimer keepalive = null;
  public WatchdogTimer watchdog = null;

  private ConnectTimeout currentTask;
  private Thread thread = null;
  private Exception lastError = null;

  /**
   * Position of the next URL in messages. It resets to 0 after a successful connect or once the
   * list is exhausted.
   */
  private int messageIndex;

  /**
   * Creates the worker, ready to pick the first URL, with timers disabled.
   */
  public ConnectionWorker() {
    this.timers.clear();
    this.messageIndex = 0;
    // The worker starts in the pop state, so the first run picks a URL at once.
    this.stateQueue.setValue(3);
    this.setupTimers();
    this.idle.set();
    this.connected.clear();
    this.stopping.clear();
    this.running.set();
  }

  protected abstract void cleanup();

  /**
   * Restarts timers.
   */
  public final void restart() {
    // Any running timers are cancelled before new ones are created, so the old timer threads do
    // not keep firing.
    if(this.timers.isSet()) {
      try {
        this.watchdog.cancel();
      } catch (Exception e) {
      }
      try {
        this.keepalive.cancel();
      } catch (Exception e) {
      }
    }
    this.timers.set();
    // reset the intervals to their defaults
    this.keepaliveInterval = ((long) 30 * 1000);
    this.watchdogInterval = ((long) 60 * 1000);
    this.setupTimers();
    this.resetTimers();
  }

  /** Stops the worker. */
  public final synchronized void stop() {
    // Stopping an already-stopped worker does nothing. Otherwise the worker is flagged to stop and
    // both locks are notified, so the run loop cannot stay blocked waiting for the queue or in a
    // backoff sleep.
    if(this.stateQueue.getValue() != 10) {
      this.stopping.set();
      try {
        this.cleanup();
      } catch (Throwable e) {
      }
      if(this.stateQueue.getValue() == 1) {
        synchronized(this.queueLock) {
          this.queueLock.notify();
        }
      }
      synchronized(this.sleepLock) {
        this.sleepLock.notify();
      }
    }
  }

  /**
   * Clears the stop flag before notifying, so the thread waiting in state 1 or 10 goes on to
   * reconnect.
   */
  private synchronized void wakeUp() {
    this.stopping.clear();
    this.idle.set();
    synchronized(this.queueLock) {
      this.queueLock.notify();
    }
  }

  private void setError(Exception error) {
    synchronized(this.errorLock) {
      this.lastError = error;
    }
  }

  /**
   * Resets timers.
   */
  private void resetTimers() {
    // The timers are only started while a connection is up and timers are enabled. If starting
    // fails, both timers are cancelled so they are not left half running.
    if(this.connected.isSet() && this.timers.isSet()) {
      try {
        this.keepalive.start();
        this.watchdog.start();
      } catch(Exception e) {
        try {
          this.watchdog.cancel();
        } catch(Exception ex) {
        }
        try {
          this.keepalive.cancel();
        } catch(Exception ex) {
        }
      }
    }
  }

  private void notifyErrorWaiters() {
    synchronized(this.errorLock) {
      this.errorLock.notify();
    }
  }

  /**
   * Creates timers (does not enable them).
   */
  private void setupTimers() {
    KeepaliveTimer ka = null;
    WatchdogTimer wd = null;
    // The timers stay null while timers are disabled. Every later use checks timers.isSet() before
    // touching them.
    if(this.timers.isSet()) {
      ka = new KeepaliveTimer(this.keepaliveInterval);
      wd = new WatchdogTimer(this.watchdogInterval);
    }
    this.keepalive = ka;
    this.watchdog = wd;
  }

  /**
   * Implements watchdog timer client behaviour for connection worker.
   */
  public final class WatchdogTimer extends WorkerTimer {
    /**
     * Creates watchdog timer with a given timeout.
     * @param timeout The timeout, in milliseconds.
     */
    public WatchdogTimer(long timeout) {
      super(timeout, "DalsalioWatchdog-" + System.currentTimeMillis());
    }

    /**
     * Performs timeout action.
     */
    @Override
    public final void onTimeout() {
      try {
        ConnectionWorker.this.cleanup();
      } catch (Throwable e) {
      }
    }
  }

  /**
   * Implements keepalive timer client behaviour for connection worker.
   */
  final class KeepaliveTimer extends WorkerTimer {
    /**
     * Creates the keepalive timer.
     * @param timeout The timeout, in milliseconds.
     */
    public KeepaliveTimer(long timeout) {
      super(timeout, "DalsalioKeepalive-" + System.currentTimeMillis());
    }

    /**
     * Performs timeout action.
     */
    @Override
    public final void onTimeout() {
      try {
        ConnectionWorker.this.sendKeepalive();
      } catch (Exception e) {
        try {
          ConnectionWorker.this.cleanup();
        } catch (Throwable ex) {
        }
      }
    }
  }

  /**
   * Called when connection worker is ready to accept a new message.
   */
  public void onIdle() {
  }

  /**
   * Called when the connect timeout fires.
   */
  public void onReset() {
  }

  /**
   * Resets the keepalive timer when timers are enabled.
   */
  public final void keepaliveTick() {
    if(this.timers.isSet()) {
      this.keepalive.reset();
    }
  }

  /**
   * Implementations should build an appropriate keepalive message and write it to the
   * transport (this method is called within a timer event).
   */
  protected abstract void sendKeepalive();

  /**
   * Called when a connection has been set up successfully.
   */
  public void onSuccess() {
  }

  /**
   * Called when connection worker is stopped.
   */
  public void onStop() {
  }

  /**
   * Fetches next item for the thread to process: a String URL to connect to,
   * or a reference to {@link #LOCK} to signal that a watchdog reset is permitted.
   * @return an object reference.
   */
  protected abstract Object fetchMessage();

  /**
   * Connects to the given URL.
   * @param url the url as a string.
   * @throws IOException if an error occurs during the operation.
   */
  protected abstract void sendMessage( final String url ) throws IOException;

  /**
   * Starts the worker thread, or wakes it up if it is already running.
   */
  public final synchronized void start2() {
    // The thread is only created once. Later calls resume the sleeping worker instead of starting
    // a second thread.
    if(this.thread == null) {
      this.thread = new Thread(this);
      this.thread.start();
    }
    else {
      this.wakeUp();
    }
  }

  /**
   * Main worker thread execution method.
   */
  @Override
  public void run() {
    while(this.running.isSet()) {
      switch(this.stateQueue.getValue()) {
        case 1:
          // DONE-state
          try {
            this.notifyErrorWaiters();
            try {
              this.onIdle();
            } catch (Throwable e) {
            }
            synchronized(this.queueLock) {
              // This waits without a timeout until start2 or stop notifies queueLock, unless one of
              // them has already been called.
              if(!this.stopping.isSet() && !this.idle.isSet()) {
                this.queueLock.wait();
              }
            }
            // we may have stopped
            if(!this.stopping.isSet()) {
              this.stateQueue.setValue(3);
            }
          } catch (Exception e) {
          }
          break;
        case 3:
          // POP-state
          this.idle.set();
          // The index wraps to the start, so URLs are tried round-robin.
          if(this.messageIndex >= this.messages.size()) {
            this.messageIndex = 0;
          }
          // This throws if messages is empty. The exception is not caught here and ends the worker
          // thread.
          this.currentUrl = (String) this.messages.elementAt(this.messageIndex);
          this.messageIndex++;
          this.remainingRetries = this.maxRetries;
          this.stateQueue.setValue(4);
          break;
        case 4:
          // CONNECT-state
          this.idle.set();
          String url = this.currentUrl;
          // The connect timeout is armed before the blocking connect. If it fires, it calls
          // cleanup and onReset, which can break the connect out of its hang.
          if(url != null && url.length() > 0 && this.remainingRetries > 0) {
            this.remainingRetries--;
            try {
              this.currentTask = new ConnectTimeout(new ReconnectCallback(this), this.timeout);
              this.currentTask.start();
            } catch (Exception e) {
              try {
                this.currentTask.cancel();
              } catch (Exception ex) {
              }
            }
            try {
              this.sendMessage(this.currentUrl);
              try {
                this.currentTask.cancel();
              } catch (Exception e) {
              }
              this.idle.clear();
              this.connected.set();
              // After a successful connect, the next pop starts again from the first URL.
              this.messageIndex = 0;
              this.resetTimers();
              this.setError(null);
              this.notifyErrorWaiters();
              this.stateQueue.setValue(6);
            } catch(Exception e) {
              this.setError(e);
              try {
                this.currentTask.cancel();
              } catch (Exception ex) {
              }
              try {
                this.cleanup();
              } catch (Throwable ex) {
              }
              if(!this.stopping.isSet()) {
                synchronized(this.sleepLock) {
                  try {
                    // On a failed connect, the worker waits up to maxBackoff (2000 ms) before
                    // retrying the same URL. stop can cut this wait short.
                    this.sleepLock.wait(this.maxBackoff);
                  } catch (Exception ex) {
                  }
                }
              }
              break;
            }
            try {
              this.onSuccess();
            } catch (Throwable e) {
            }
          }
          else {
            // When retries run out and every URL has been tried, the worker goes idle. Otherwise
            // it pops the next URL after a short 100 ms settle.
            if(this.messageIndex >= this.messages.size()) {
              this.messageIndex = 0;
              this.idle.clear();
              this.stateQueue.setValue(1);
            }
            else {
              this.stateQueue.setValue(3);
              // let system settle
              if(!this.stopping.isSet()) {
                synchronized(this.sleepLock) {
                  try {
                    this.sleepLock.wait(this.minBackoff);
                  } catch (Exception ex) {
                  }
                }
              }
            }
          }
          break;
        case 6:
          // RECEIVE-state
          Object msg = null;
          try {
            msg = this.fetchMessage();
            if(msg != null) {
              // A String from fetchMessage redirects the worker: it tears down the current
              // connection and connects to the new URL with retryLimit attempts.
              if(msg instanceof String) {
                if(this.timers.isSet()) {
                  try {
                    this.watchdog.cancel();
                  } catch (Exception ex) {
                  }
                  try {
                    this.keepalive.cancel();
                  } catch (Exception ex) {
                  }
                }
                try {
                  this.cleanup();
                } catch (Throwable e) {
                }
                this.connected.clear();
                this.currentUrl = (String) msg;
                this.remainingRetries = this.retryLimit;
                this.stateQueue.setValue(4);
              }
              else if(msg.equals(LOCK)) {
                // we are allowed to reset the watchdog timer
                if(this.timers.isSet()) {
                  this.watchdog.reset();
                }
              }
            }
          } catch(Exception e) {
            // A receive error while not stopping reconnects to the same URL with maxErrors
            // attempts, after waiting errorBackoff (100 ms).
            if(!this.stopping.isSet()) {
              if(this.timers.isSet()) {
                try {
                  this.watchdog.cancel();
                } catch (Exception ex) {
                }
                try {
                  this.keepalive.cancel();
                } catch (Exception ex) {
                }
              }
              try {
                this.cleanup();
              } catch (Throwable ex) {
              }
              this.connected.clear();
              this.remainingRetries = this.maxErrors;
              this.stateQueue.setValue(4);
              synchronized(this.sleepLock) {
                try {
                  this.sleepLock.wait(this.errorBackoff);
                } catch (Exception e1) {
                }
              }
            }
          }
          break;
        case 10:
          // WAIT-state
          try {
            // record end-of-stream for waiters
            this.setError(new EOFException());
            this.notifyErrorWaiters();
            synchronized(this.queueLock) {
              this.queueLock.wait();
            }
            // we may have stopped
            if(!this.stopping.isSet()) {
              this.remainingRetries = this.initialRetry;
              this.stateQueue.setValue(4);
            }
          } catch (Exception e) {
          }
          break;
      }
      // The stop request is handled after every state step. Teardown is skipped in state 1 because
      // no connection is open there. onStop fires once per transition into state 10.
      if(this.stopping.isSet()) {
        this.stopping.clear();
        if(this.stateQueue.getValue() != 10) {
          if(this.stateQueue.getValue() != 1) {
            if(this.timers.isSet()) {
              try {
                this.watchdog.cancel();
              } catch (Exception ex) {
              }
              try {
                this.keepalive.cancel();
              } catch (Exception e) {
              }
            }
            try {
              this.cleanup();
            } catch (Throwable e) {
            }
            this.idle.clear();
            this.connected.clear();
          }
          this.stateQueue.setValue(10);
          // notify listeners
          try {
            this.onStop();
          } catch (Throwable e) {
          }
        }
      }
    }
  }
}
