/*
 * Clears the session cache whenever the app resets: the constructor registers this listener with
 * the resetter, which later calls clear, and clear delegates straight to the cache.
 */
package app.di3;

import app.errors2.ControlledException;
import app.reset.AppListener;
import app.reset.AppResetter;
import session.SessionCache;
import kotlin.jvm.internal.Intrinsics;

public final class AppResetSessionClearer implements AppListener {

  private final SessionCache sessionClearer;

  public AppResetSessionClearer(AppResetter appResetter, SessionCache sessionClearer) {
    Intrinsics.checkNotNull(appResetter, "appResetter");
    Intrinsics.checkNotNull(sessionClearer, "sessionClearer");

    this.sessionClearer = sessionClearer;
    appResetter.registerClearable(this);
  }

  @Override
  public void clear() throws ControlledException {
    sessionClearer.clear();
  }
}
