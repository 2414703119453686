/*
 * Runs an endpoint after stamping the request body with the current app instance id, then leaves
 * the call itself to BaseExecutor. The body types extend the BaseExecutorV2 ones, so the same
 * objects also carry the device and bundle fields.
 */
package com.albedor.tpmw.mws.v2;

import com.albedor.tpmw.core.appinstance.AppInstance;
import com.albedor.tpmw.core.error.ApiException;
import com.albedor.tpmw.mws.BaseExecutor;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;

/**
 * Executes a {@link Endpoint} and enriches the requests with the app instance id.
 */
public class AppInstanceExecutorV2<P, I extends AppInstanceExecutorV2.RequestBody, O extends AppInstanceExecutorV2.ResponseBody> extends BaseExecutor<P, I, O> {

    private final AppInstanceProvider appInstanceProvider;

    public AppInstanceExecutorV2(final Endpoint<P, I, O> endpoint,
                                 final AppInstanceProvider appInstanceProvider) {
        super(endpoint);
        this.appInstanceProvider = appInstanceProvider;
    }

    @Override
    public Response<O> execute(final Request.RequestContext<P, I> requestContext) throws ApiException {
        // The app instance is fetched on each execute, so the next request picks up a changed id.
        // The body is changed in place, so the caller's context still holds the id afterwards.
        final AppInstance appInstance = appInstanceProvider.getAppInstance();
        requestContext.getBody().appInstanceId = appInstance.getId().toString();
        return super.execute(requestContext);
    }

    public static class RequestBody extends BaseExecutorV2.RequestBody {
        public String appInstanceId;
    }

    public static class ResponseBody extends BaseExecutorV2.ResponseBody {
    }
}
