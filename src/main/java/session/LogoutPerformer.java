/*
 * Handles logout in three steps, in order: it cancels pending HTTP calls, asks the back end to log
 * out, and then clears the cached session.
 */
package session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.di3.OkHttpClientHolder;
import app.errors2.ControlledException;
import app.logout.AuthenticationEvents;
import com.albedor.tpmw.mws.v2.authentication.LogoutService;

/**
 * This listener clears the local session and
 * invalidates the back-end session.
 */
public class LogoutPerformer implements AuthenticationEvents.LogoutListener {

  private final Logger logger = LoggerFactory.getLogger(getClass());
  private final OkHttpClientHolder sessionManager;
  private final LogoutService authService;
  private final SessionCache sessionCache;

  public LogoutPerformer(
      LogoutService authService, SessionCache sessionCache, OkHttpClientHolder sessionManager) {

    this.sessionManager = sessionManager;
    this.authService = authService;
    this.sessionCache = sessionCache;
  }

  @Override
  @SuppressWarnings("PMD.AvoidCatchingGenericException")
  public void onLogout() throws ControlledException {
    // Pending calls are cancelled before the logout request is sent.
    sessionManager.cancelPendingCalls();
    try {
      authService.logout();
    } catch (ControlledException e) {
      // We logout anyway.
      logger.debug("LogoutPerformer back-end call failed.", e);
    }
    // Runs after the back-end call whether that call succeeded or threw ControlledException, so
    // the local session is dropped in both cases. Unchecked exceptions propagate before this line
    // is reached.
    sessionCache.clear();
  }
}
