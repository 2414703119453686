/*
 * Completes app registration on a BaseExecutorV2. finishRegistration places a request id, an app
 * instance id and a signed string into the request body, then sends it through the inherited send.
 * The response body adds no fields of its own.
 */
package com.albedor.tpmw.mws.v2.registration;

import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.BaseExecutorV2;

public class FinishRegistrationRequestV2 extends Request<Void, FinishRegistrationRequestV2.RequestBody, FinishRegistrationRequestV2.ResponseBody> {

  public FinishRegistrationRequestV2(final BaseExecutorV2<Void, RequestBody, ResponseBody> executor) {
    super(executor);
  }

  public Response<ResponseBody> finishRegistration(String requestId, String appInstanceId, String signedString) throws ApiException {
    RequestBody requestBody = new RequestBody();
    // The signedString argument is stored as signedAppInstanceChallenge. The three fields are set
    // independently, so the order of these assignments does not matter.
    requestBody.signedAppInstanceChallenge = signedString;
    requestBody.requestId = requestId;
    requestBody.appInstanceId = appInstanceId;

    RequestContext<RequestBody> requestContext = RequestContext.of(requestBody);
    return this.send(requestContext);
  }

  public static class ResponseBody extends BaseExecutorV2.ResponseBody {
  }

  public static class RequestBody extends BaseExecutorV2.RequestBody {
    public String requestId;
    public String appInstanceId;
    public String signedAppInstanceChallenge;
  }
}
