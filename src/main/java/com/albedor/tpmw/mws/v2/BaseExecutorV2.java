/*
 * Fills every outgoing request body with a bundle description from AppInfo and a device
 * description from DeviceDetailsProvider, then delegates the call to BaseExecutor. execute writes
 * both blocks into the body in place, so each execution refreshes them. A failing device lookup
 * stops the request before super.execute runs. The nested entity classes define the request,
 * response and error shapes that the other executors' bodies extend.
 */
package com.albedor.tpmw.mws.v2;

import com.albedor.tpmw.core.appinfo.AppInfo;
import com.albedor.tpmw.core.device.DeviceDetails;
import com.albedor.tpmw.core.device.DeviceDetailsProvider;
import com.albedor.tpmw.core.error.ApiException;
import com.albedor.tpmw.mws.BaseExecutor;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Entity;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;

import d.c.b.j_2;

import java.util.List;
import java.util.Map;

/**
 * Executes a {@link Endpoint} and enriches the request with basic device information.
 */
public class BaseExecutorV2<P, I extends BaseExecutorV2.RequestBody, O extends BaseExecutorV2.ResponseBody> extends BaseExecutor<P, I, O> {

    private final DeviceDetailsProvider deviceDetailsProvider;
    private final AppInfo appInfo;

    public BaseExecutorV2(final Endpoint<P, I, O> endpoint,
                          final AppInfo appInfo,
                          final DeviceDetailsProvider deviceDetailsProvider) {
        super(endpoint);
        this.appInfo = appInfo;
        this.deviceDetailsProvider = deviceDetailsProvider;
    }

    @Override
    public Response<O> execute(final Request.RequestContext<P, I> requestContext) throws ApiException {
        // The bundle block is set before createDeviceInfo can throw ApiException, so it stays on
        // the body even when the request is abandoned.
        requestContext.getBody().bundleId = createBundleId();
        requestContext.getBody().deviceInfo = createDeviceInfo();
        return super.execute(requestContext);
    }

    private RequestBody.BundleId createBundleId() {
        final RequestBody.BundleId bundleId = new RequestBody.BundleId();
        bundleId.os = "ANDROID";
        bundleId.applicationId = appInfo.getApplicationId();
        bundleId.versionCode = appInfo.getVersionCode();
        bundleId.version = appInfo.getVersion();
        bundleId.versionSuffix = appInfo.getVersionSuffix();
        // The build time travels as epoch milliseconds in a long.
        bundleId.buildTime = appInfo.getBuildTime().toEpochMillis();
        return bundleId;
    }

    private RequestBody.DeviceInfo createDeviceInfo() throws ApiException {
        // Device details are fetched anew for each request, and any ApiException from the provider
        // propagates to the caller of execute.
        final DeviceDetails deviceDetails = deviceDetailsProvider.get();
        final RequestBody.DeviceInfo deviceInfo = new RequestBody.DeviceInfo();
        deviceInfo.os = "ANDROID";
        deviceInfo.manufacturer = deviceDetails.getManufacturer();
        deviceInfo.model = deviceDetails.getModel();
        deviceInfo.name = deviceDetails.getName();
        deviceInfo.osVersion = deviceDetails.getOsVersion();
        deviceInfo.languagePriority = deviceDetails.getLanguagePriority();
        return deviceInfo;
    }


    /**
     * Fields are public and set directly. originalUseCase and originalRequestId are not filled by
     * this executor.
     */
    public static class RequestBody implements Entity {
        public String originalUseCase;
        public String originalRequestId;
        public DeviceInfo deviceInfo;
        public BundleId bundleId;

        public static class DeviceInfo implements Entity {
            public String os;
            public String manufacturer;
            public String model;
            public String name;
            public int osVersion;
            public List<String> languagePriority;
        }

        public static class BundleId implements Entity {
            public String os;
            public long versionCode;
            public String version;
            public String versionSuffix;
            public String applicationId;
            public long buildTime;
        }
    }

    public static class ResponseBody implements Entity {
        public Map<String, j_2> additionalInfo;
        public String originalUseCase;
        public String originalRequestId;
        public String requestId;
    }

    /**
     * ErrorBody extends ResponseBody, so an error reply keeps the request ids and additional info
     * alongside its error code and next-step fields.
     */
    public static class ErrorBody extends ResponseBody {
        public Integer errorCode;
        public String errorIdentifier;
        public String nextStep;
        public String altNextStep;
        public String altNextStepSwitchType;
        public j_2 nextStepData;
        public j_2 altNextStepData;
        public Long timestamp;
    }
}
