/*
 * Builds a ValidationPresenter to serve as a session observable listener, taking its notifications
 * checker and permission checker from the app-wide sid and core dependency holders.
 */
package factory;

import app.callbacks.SessionCallbacks;
import app.bootstrap.SidApp;
import app.core.TpmwCoreApp;
import app.notification2.NotificationsChecker;
import app.permission.PermissionChecker;
import presentation.challenge.ValidationPresenter;
import com.albedor.authapp.app.presentation.permissionsreminder.config.PermissionsReminderConfig;

public abstract class ServiceFactory {
    public static SessionCallbacks.ObservableListener create(PermissionsReminderConfig sidInitializer) {

        // The navigation component returned by the core dependency is the object used as the
        // PermissionChecker here.
        PermissionChecker permissionChecker = TpmwCoreApp.getCoreDependency().getNavigationComponent();
        NotificationsChecker notificationsChecker = SidApp.getSidDependency().getNotificationsChecker();

        return new ValidationPresenter(notificationsChecker, permissionChecker, sidInitializer);
    }
}
