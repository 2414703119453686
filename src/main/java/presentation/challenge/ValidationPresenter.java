package presentation.challenge;

import app.callbacks.SessionCallbacks;
import app.mvp.BasePresenter;
import app.notification2.NotificationsChecker;
import app.permission.PermissionChecker;

import explanation.ExplanationState;

public class ValidationPresenter extends BasePresenter implements SessionCallbacks.ObservableListener {

    private final ExplanationState state;
    private PermissionChecker pageResolver;
    private NotificationsChecker sessionValidator;

    public ValidationPresenter(NotificationsChecker sessionValidator, PermissionChecker pageResolver, ExplanationState state) {
        this.sessionValidator = sessionValidator;
        this.pageResolver = pageResolver;
        this.state = state;
    }

    /**
     * Notifications count only when the state requires them. Every listed permission must always
     * be granted.
     */
    private boolean canProceed() {
        return (!state.requiresNotifications() || sessionValidator.areEnabled()) &&
                (pageResolver.areAllGranted(state.getPermissions()));
    }

    @Override
    public void refresh() {
        // Nothing is sent when a check fails; proceed goes out only after both pass.
        if (canProceed()) {
            execute(SessionCallbacks.Screen::proceed);
        }
    }
}
