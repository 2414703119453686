/*
 * Caches a session token and refreshes it through a challenge flow. The flow starts a refresh
 * session, signs the returned challenge with the app instance signer, and exchanges the session id
 * and signature for a new token. getToken returns the cached token, or refreshes when none is
 * cached. invalidateToken refreshes only if the caller's token is still the current one. clear
 * empties the cache, and it also runs when the app goes to background with all activities
 * destroyed. Every read and write of the cache is synchronized on the instance.
 */
package session;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.instance.AppInstanceSigner;
import app.lifecycle2.AppStateTracker;
import com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionApi;
import com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionApi;
import sessiontoken.SessionToken;

/**
 * Acquires, caches and provides access to the session token.
 */
public class SessionTokenManager implements SessionCache, AppStateTracker.Listener {

  private final Logger logger = LoggerFactory.getLogger(getClass());
  private final AppStateTracker appLifecycle;
  private final StartRefreshSessionApi tokenSource;
  private final FinishRefreshSessionApi tokenRefresher;
  private final AppInstanceSigner encryptor;
  private String cachedToken;

  SessionTokenManager(
      AppStateTracker appLifecycle,
      StartRefreshSessionApi tokenSource,
      FinishRefreshSessionApi tokenRefresher,
      AppInstanceSigner encryptor) {

    this.appLifecycle = appLifecycle;
    this.tokenSource = tokenSource;
    this.tokenRefresher = tokenRefresher;
    this.encryptor = encryptor;
  }

  public static SessionTokenManager create(
      AppStateTracker appLifecycle,
      StartRefreshSessionApi tokenSource,
      FinishRefreshSessionApi tokenRefresher,
      AppInstanceSigner encryptor) {

    SessionTokenManager instance = new SessionTokenManager(
        appLifecycle, tokenSource, tokenRefresher, encryptor);
    // Registering here, after construction, keeps the constructor from publishing this. Instances
    // built directly with the constructor do not observe app state.
    appLifecycle.addObserver(instance);

    return instance;
  }

  /**
   * Acquires a new access token from the back-end and caches it.
   *
   * @return the access token.
   */
  @SneakyThrows
  private String refreshToken() {
    // @SneakyThrows lets checked exceptions from the three calls escape undeclared. On failure the
    // cached token is left unchanged, because it is stored only after the last call returns.
    SessionToken sessionToken = tokenSource.startRefreshSession();
    String signature = encryptor.sign(sessionToken.getChallenge());
    String refreshedToken =
        tokenRefresher.finishRefreshSession(sessionToken.getSessionId(), signature);
    setCachedToken(refreshedToken);
    return refreshedToken;
  }

  @Override
  public void onStateChanged() {
    if (appLifecycle.isInState(
        AppStateTracker.AppState.APP_IN_BACKGROUND_AND_ALL_ACTIVITIES_DESTROYED)) {
      logger.debug("App is in background and all activities are destroyed. Clearing the session.");
      clear();
    }
  }

  @Override
  public synchronized void clear() {
    cachedToken = null;
  }

  /**
   * Acquires the access token.
   *
   * @return the access token.
   */
  public synchronized String getToken() {
    String cached = getCachedToken();
    // The monitor is held during the refresh, so concurrent callers wait and then get the token
    // the first caller cached, instead of each refreshing.
    return cached == null ? refreshToken() : cached;
  }

  public synchronized String getCachedToken() {
    return cachedToken;
  }

  public synchronized void invalidateToken(String oldToken) {
    String current = getCachedToken();
    // A caller holding a token that was already replaced does not trigger a second refresh. A null
    // oldToken throws NullPointerException.
    if (oldToken.equals(current)) {
      refreshToken();
    }
  }

  public synchronized void setCachedToken(String token) {
    cachedToken = token;
  }
}
