package factory;

import app.callbacks.SessionCallbacks;
import core.CoreComponents;
import deps.DepProvider;
import app.notification2.NotificationsChecker;
import app.permission.PermissionChecker;
import presentation.challenge.ValidationPresenter;
import setup.SidInitializer;

public abstract class ServiceFactory {
    /**
     * Both checkers are fetched from global holders on every call, and each call returns a new
     * presenter.
     */
    public static SessionCallbacks.ObservableListener create(SidInitializer sidInitializer) {

        PermissionChecker permissionChecker = DepProvider.getAppDependency().getPermissionChecker();
        NotificationsChecker notificationsChecker = CoreComponents.getInstance().getNotificationsChecker();

        return new ValidationPresenter(notificationsChecker, permissionChecker, sidInitializer);
    }
}
