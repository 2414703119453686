/*
 * Runs before each MWS request and replaces the body's bundle id with one built from the app
 * bundle it was given.
 */
package interceptors;

import app.bundle.AppBundle;
import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.MwsBundleId;
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;

/**
 * Pre-request action that writes the app's bundle (id, version and build time in epoch
 * milliseconds) into every MWS request body; the platform is always "ANDROID".
 */
public final class AppBundleInterceptor implements CallExecutor.PreRequestAction {
    private final AppBundle appBundle;

    public AppBundleInterceptor(AppBundle appBundle) {
        this.appBundle = appBundle;
    }

    @Override
    public void onPreRequest(MwsRequestBodyV2 requestBody) {
        // Arguments follow MwsBundleId's order: platform, build time in milliseconds, version
        // code, semantic version, its suffix, then application id. All bundle values are read
        // again on every request.
        requestBody.setBundleId(new MwsBundleId("ANDROID", appBundle.getBuildTimestamp().getMillis(),
                appBundle.getVersionCode(), appBundle.getSemanticVersion(), appBundle.getSemanticVersionSuffix(),
                appBundle.getApplicationId()));
    }
}
