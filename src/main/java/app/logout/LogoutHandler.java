/*
 * Collects local logout actions and one remote logout listener. logout runs every action in the
 * order it was added, then the remote listener. Any Exception from an action or from the listener
 * is logged as a warning and swallowed, so one failure does not stop the rest.
 */
package app.logout;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LogoutHandler implements AuthenticationEvents {
    private final Logger logger = LoggerFactory.getLogger(LogoutHandler.class);
    private final List<LogoutAction> actions = new ArrayList<>();
    private LogoutListener remoteLogout;

    @Override
    public void addAction(final LogoutAction action) {
        actions.add(action);
    }

    @Override
    public void setRemoteLogout(final LogoutListener remoteLogout) {
        this.remoteLogout = remoteLogout;
    }

    @Override
    public void logout() {
        // Local actions run first; the remote listener is called even when some of them failed.
        runLocalActions();
        runRemoteLogout();
    }

    private void runLocalActions() {
        for (LogoutAction action : actions) {
            try {
                action.run();
            } catch (Exception e) {
                logger.warn("Logout action failed.", e);
            }
        }
    }

    private void runRemoteLogout() {
        try {
            // When no listener was set, this throws NullPointerException, which is caught and
            // logged like any other failure.
            remoteLogout.onLogout();
        } catch (Exception e) {
            logger.warn("Logout request action failed.", e);
        }
    }
}
