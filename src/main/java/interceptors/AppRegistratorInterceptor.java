/*
 * Runs before each MWS request and writes one id, taken from the token provider, into the body.
 */
package interceptors;

import app.registration.TokenProvider;
import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;

/**
 * Pre-request action that puts the id of this app instance into the request body; the token
 * provider registers the app instance first when none is stored yet.
 */
public final class AppRegistratorInterceptor implements CallExecutor.PreRequestAction {
    private final TokenProvider appRegistrator;

    public AppRegistratorInterceptor(TokenProvider appRegistrator) {
        this.appRegistrator = appRegistrator;
    }

    @Override
    public void onPreRequest(MwsRequestBodyV2 requestBody) {
        // getToken() is called on each request, so a token that the provider replaces is picked up
        // by the next request without changing this class.
        requestBody.setAppInstanceId(appRegistrator.getToken().getId());
    }
}
