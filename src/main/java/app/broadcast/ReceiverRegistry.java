/*
 * Keeps a broadcast receiver registered with the context while listening is switched on or
 * listeners are present, and unregisters it once both are gone. Subclasses implement onReceive and
 * pass state to listeners through notifyListeners. Registration state, listeners and the flag are
 * read and changed under the instance lock.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.play.core.internal.b0_2;
import com.google.android.play.core.internal.f_2;

import java.util.HashSet;
import java.util.Set;

public abstract class ReceiverRegistry {

  protected final Context context;
  protected final Set<Listener> listeners = new HashSet<>();
  protected final f_2 callbacks;
  private final IntentFilter intentFilter;
  private Receiver receiver = null;

  private volatile boolean listening = false;

  protected ReceiverRegistry(f_2 callbacks, IntentFilter intentFilter, Context context) {
    this.callbacks = callbacks;
    this.intentFilter = intentFilter;
    this.context = b0_2.a(context);
  }

  private void updateRegistration() {
    // The two checks have opposite conditions, so at most one branch runs per call, and the
    // receiver-null guards stop a double register or unregister.
    if ((listening || !listeners.isEmpty()) && receiver == null) {
      receiver = new Receiver(this, null);
      context.registerReceiver(receiver, intentFilter);
    }
    if (!listening && listeners.isEmpty() && receiver != null) {
      context.unregisterReceiver(receiver);
      receiver = null;
    }
  }

  public final synchronized void setListening(boolean listening) {
    this.listening = listening;
    updateRegistration();
  }

  protected abstract void onReceive(Context context, Intent intent);

  /**
   * Reports whether the receiver is registered, not the raw listening flag.
   */
  public final boolean isListening() {
    synchronized (this) {
      return receiver != null;
    }
  }

  public final synchronized void notifyListeners(Object state) {
    // Iterates over a copy, so a listener that changes the set from its callback does not break
    // the loop.
    for (Listener listener : new HashSet<>(listeners)) {
      listener.onStateUpdate(state);
    }
  }
}
