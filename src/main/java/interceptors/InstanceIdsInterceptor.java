/*
 * Runs before each MWS request and sets one body field from the holder it was given.
 */
package interceptors;

import app.request.CallExecutor;
import app.thirdparty.ThirdPartyAppIdsHolder;
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;
import java.util.Map;

/**
 * Pre-request action that puts the instance ids of the third-party apps (name to id) into the
 * request body, read from the holder for each request.
 */
public final class InstanceIdsInterceptor implements CallExecutor.PreRequestAction {
    private final ThirdPartyAppIdsHolder thirdPartyAppInstanceIdsProvider;

    public InstanceIdsInterceptor(ThirdPartyAppIdsHolder thirdPartyAppInstanceIdsProvider) {
        this.thirdPartyAppInstanceIdsProvider = thirdPartyAppInstanceIdsProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onPreRequest(MwsRequestBodyV2 requestBody) {
        // The holder's result goes into the body as it is, cast to a name-to-id map. The
        // annotation covers that unchecked cast, which does not check the entries' types at run
        // time.
        requestBody.setThirdPartyAppInstanceIds((Map<String, String>) thirdPartyAppInstanceIdsProvider.getInstanceIds());
    }
}
