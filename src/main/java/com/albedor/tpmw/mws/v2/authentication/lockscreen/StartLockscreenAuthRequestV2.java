/*
 * Begins a lockscreen authentication with a session body that has no fields of its own. The reply
 * must carry a requestId, an appInstanceChallenge and a lockscreenChallenge. These are the three
 * values FinishLockscreenAuthRequestV2.finish takes back, the two challenges in signed form.
 */
package com.albedor.tpmw.mws.v2.authentication.lockscreen;

import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Checks;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

public class StartLockscreenAuthRequestV2 extends Request<Void, StartLockscreenAuthRequestV2.RequestBody,
        StartLockscreenAuthRequestV2.ResponseBody> {


    public StartLockscreenAuthRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    @Override
    protected void validateResponse(Response<ResponseBody> response) throws ApiException {
        // Inherited checks run before the lockscreen fields are inspected.
        super.validateResponse(response);
        ResponseBody body = response.getBody();
        Checks.checkNotNull(body.requestId, "requestId");
        Checks.checkNotNull(body.appInstanceChallenge, "appInstanceChallenge");
        // All three values are required, since the finish step needs each of them.
        Checks.checkNotNull(body.lockscreenChallenge, "lockscreenChallenge");
    }

    public Response<ResponseBody> start() throws ApiException {
        // Any ApiException thrown out of execute is converted by LockscreenErrors.translate,
        // matching how the finish step reports failures.
        try {
            RequestBody request = new RequestBody();
            return execute(Request.Payload.ofBody(request));
        } catch (ApiException ex) {
            throw LockscreenErrors.translate(ex);
        }
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
        public String appInstanceChallenge;
        public String lockscreenChallenge;
    }

}
