/*
 * Lets the listener proceed through onAction when refresh finds the PermissionsReminderConfig
 * satisfied; otherwise refresh does nothing.
 */
package presentation.challenge;

import app.callbacks.SessionCallbacks;
import app.mvp.BasePresenter;
import app.notification2.NotificationsChecker;
import app.permission.PermissionChecker;

import com.albedor.authapp.app.presentation.permissionsreminder.config.PermissionsReminderConfig;

public class ValidationPresenter extends BasePresenter<SessionCallbacks.Listener> implements SessionCallbacks.ObservableListener {

    private final PermissionsReminderConfig state;
    private PermissionChecker pageResolver;
    private NotificationsChecker sessionValidator;

    public ValidationPresenter(NotificationsChecker sessionValidator, PermissionChecker pageResolver, PermissionsReminderConfig state) {
        this.sessionValidator = sessionValidator;
        this.pageResolver = pageResolver;
        this.state = state;
    }

    /**
     * Notifications matter only when the config requires them, but every listed permission must be
     * granted in all cases. For example, isRequired false with one permission denied still returns
     * false.
     */
    private boolean canProceed() {
        return (!state.isRequired() || sessionValidator.areEnabled()) &&
                (pageResolver.areAllGranted(state.getPermissions()));
    }

    @Override
    public void refresh() {
        if (canProceed()) {
            execute(SessionCallbacks.Listener::onAction);
        }
    }
}
