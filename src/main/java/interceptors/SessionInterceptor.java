/*
 * Runs before each MWS request and copies the session manager's current token into the body.
 */
package interceptors;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;
import session.SessionTokenManager;

/**
 * Pre-request action that puts the current MWS session id into the request body; the session
 * manager opens a session first when it holds none. The id sent is the one SessionExpiredHandler
 * invalidates when the server reports the session expired.
 */
public final class SessionInterceptor implements CallExecutor.PreRequestAction {
    private final SessionTokenManager mwsSessionManager;

    public SessionInterceptor(SessionTokenManager mwsSessionManager) {
        this.mwsSessionManager = mwsSessionManager;
    }

    @Override
    public void onPreRequest(MwsRequestBodyV2 requestBody) {
        // getToken() is asked anew each time, so after the session is invalidated the next request
        // carries whatever token the manager then gives.
        requestBody.setMwsSessionId(mwsSessionManager.getToken());
    }
}
