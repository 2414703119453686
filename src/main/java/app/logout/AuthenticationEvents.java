/*
 * Local steps are added one by one through addAction, while the remote side is a single
 * LogoutListener set through setRemoteLogout. A LogoutAction may throw any Exception; onLogout
 * declares only ControlledException.
 */
package app.logout;

import app.errors2.ControlledException;

/**
 * Logout of the user: local actions first, then the remote (back-end) logout. An app reset logs
 * out through it too.
 */
public interface AuthenticationEvents {

    void addAction(LogoutAction action);

    void setRemoteLogout(LogoutListener remoteLogout);

    void logout();

    /**
     * A local step of the logout.
     */
    interface LogoutAction {
        void run() throws Exception;
    }

    /**
     * Ends the session at the back end.
     */
    interface LogoutListener {
        void onLogout() throws ControlledException;
    }
}
