/*
 * Ties three clearable services into one app-reset listener. The constructor registers the new
 * object with the resetter it is given. Each later clear() clears the crypto dependency, then the
 * device services, then the notification clearer. The resetter is used only for that registration
 * and is not kept.
 */
package app.di4;

import app.errors2.ControlledException;
import app.reset.AppListener;
import app.reset.AppResetter;
import app.reset.NotificationClearer;

import kotlin.jvm.internal.Intrinsics;

public final class AppResetClearable implements AppListener {
    private final CryptoDependency cryptoDependency;

    private final CoreServices deviceDependency;

    private final NotificationClearer dismissNotificationsClearable;

    public AppResetClearable(final AppResetter tpmwAppReset,
                             final CryptoDependency cryptoDependency,
                             final CoreServices deviceDependency,
                             final NotificationClearer dismissNotificationsClearable) {
        Intrinsics.checkNotNullParameter(tpmwAppReset, "tpmwAppReset");
        Intrinsics.checkNotNullParameter(cryptoDependency, "cryptoDependency");
        Intrinsics.checkNotNullParameter(deviceDependency, "deviceDependency");
        Intrinsics.checkNotNullParameter(dismissNotificationsClearable, "dismissNotificationsClearable");
        this.cryptoDependency = cryptoDependency;
        this.deviceDependency = deviceDependency;
        this.dismissNotificationsClearable = dismissNotificationsClearable;
        // Registration comes last, after every field is assigned, so a clear that reaches this
        // object through the resetter finds all three services set.
        tpmwAppReset.registerClearable(this);
    }

    @Override
    public void clear() throws ControlledException {
        // The order is fixed; an exception from an earlier clear stops the later ones from
        // running.
        this.cryptoDependency.clear();
        this.deviceDependency.clear();
        this.dismissNotificationsClearable.clear();
    }
}
