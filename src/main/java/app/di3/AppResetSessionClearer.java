package app.di3;

import app.errors2.ControlledException;
import app.reset.AppListener;
import app.reset.AppResetter;
import session.DeviceInfoProvider;
import validation.Preconditions2;

public final class AppResetSessionClearer implements AppListener {

  private final DeviceInfoProvider sessionClearer;

  public AppResetSessionClearer(AppResetter appResetter, DeviceInfoProvider sessionClearer) {
    Preconditions2.checkNotNull(appResetter, "appResetter");
    Preconditions2.checkNotNull(sessionClearer, "sessionClearer");

    this.sessionClearer = sessionClearer;
    appResetter.registerClearable(this);
  }

  @Override
  public void clear() throws ControlledException {
    sessionClearer.clear();
  }
}
