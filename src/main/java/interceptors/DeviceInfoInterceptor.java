/*
 * Runs before each MWS request and fills the body's device info from the provider it was given.
 */
package interceptors;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.MwsDeviceInfo;
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;
import device2.DeviceInfo;
import device2.DeviceInfoProvider;

/**
 * Pre-request action that writes the device's details into every MWS request body; the platform
 * is always "ANDROID". The details are read again for each request.
 */
public final class DeviceInfoInterceptor implements CallExecutor.PreRequestAction {
    private final DeviceInfoProvider deviceInfoProvider;

    public DeviceInfoInterceptor(DeviceInfoProvider deviceInfoProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public void onPreRequest(MwsRequestBodyV2 requestBody) {
        // One snapshot per request, so all six fields of a single body come from the same
        // DeviceInfo.
        DeviceInfo info = deviceInfoProvider.get();
        // Fields follow MwsDeviceInfo's order: platform, manufacturer, model, device name, OS
        // version and language priority.
        requestBody.setDeviceInfo(new MwsDeviceInfo("ANDROID", info.manufacturer(), info.model(), info.name(),
                info.osVersion(), info.languagePriority()));
    }
}
