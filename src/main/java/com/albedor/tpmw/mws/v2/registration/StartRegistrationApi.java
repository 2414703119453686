/*
 * Starts registration of an app instance and returns the ids and challenge the backend issues. The
 * public key is Base64-encoded from its encoded bytes. An optional push configuration supplies a
 * token and a service name, and all three values go into a request body sent through the executor.
 * mapStartResponse then requires the request id, app instance id and challenge to be non-empty and
 * packs them, in that order, into a StartRegistrationResult.
 */
package com.albedor.tpmw.mws.v2.registration;

import java.security.PublicKey;

import app.errors2.ControlledException;
import app.push2.PushServiceNames;
import app.registration.StartRegistrationResult;
import app.request.CallExecutor;
import app.request.MwsErrors;
import app.request.MwsResponse;
import app.support.Base64Codec;

import kotlin.jvm.internal.Intrinsics;

import push.notification.PushConfig;

public final class StartRegistrationApi {

    private final CallExecutor executor;
    private final StartRegistrationCall startRegistrationCall;

    public StartRegistrationApi(CallExecutor executor, StartRegistrationCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.startRegistrationCall = call;
    }

    /**
     * pushConfig is the only parameter without a null check; when it is null, both the push token
     * and the push service name go into the request as null.
     */
    public final StartRegistrationResult startRegistration(PublicKey appInstancePublicKey, PushConfig pushConfig) throws ControlledException {
        Intrinsics.checkNotNullParameter(appInstancePublicKey, "appInstancePublicKey");
        String encodedPublicKey = Base64Codec.encodeBase64(appInstancePublicKey.getEncoded());
        String token = pushConfig != null ? pushConfig.getToken() : null;
        // The service value from the config is turned into a name string by PushServiceNames
        // before it is put into the request.
        String pushService = pushConfig != null ? PushServiceNames.serviceName(pushConfig.getService()) : null;
        StartRegistrationCall.RequestBody request = new StartRegistrationCall.RequestBody(encodedPublicKey, token,
                pushService);
        MwsResponse<StartRegistrationCall.ResponseBody> wrappedResponse = executor.execute(request,
                () -> startRegistrationCall.startRegistration(request));
        return mapStartResponse(wrappedResponse);
    }

    private StartRegistrationResult mapStartResponse(MwsResponse<StartRegistrationCall.ResponseBody> wrappedResponse) throws ControlledException {
        StartRegistrationCall.ResponseBody responseBody = wrappedResponse.getBody();
        return new StartRegistrationResult(MwsErrors.requireNonEmptyString(responseBody.getRequestId(), "requestId"),
                MwsErrors.requireNonEmptyString(responseBody.getAppInstanceId(), "appInstanceId"),
                MwsErrors.requireNonEmptyString(responseBody.getAppInstanceChallenge(), "appInstanceChallenge"));
    }
}
