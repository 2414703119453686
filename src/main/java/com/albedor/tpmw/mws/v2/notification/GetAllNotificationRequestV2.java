/*
 * Requests notifications of several types in one call. fetchAllNotifications puts the given type
 * list in a new request body, wraps it in a context without a target and sends it. In the reply,
 * the data map groups lists of j_2 entries under string keys.
 */
package com.albedor.tpmw.mws.v2.notification;

import com.albedor.tpmw.core.errors.ApiException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import d.c.b.j_2;

import java.util.List;
import java.util.Map;

/**
 * Request for obtaining the lists of notifications.
 */
public class GetAllNotificationRequestV2 extends Request<Void, GetAllNotificationRequestV2.RequestBody, GetAllNotificationRequestV2.ResponseBody> {

  public GetAllNotificationRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  public Response<ResponseBody> fetchAllNotifications(List<String> notificationTypes) throws ApiException {
    RequestBody requestBody = new RequestBody();
    // The caller's list is stored by reference, and null is allowed, with no check here.
    requestBody.notificationTypes = notificationTypes;
    RequestContext<Void, RequestBody> context = RequestContext.of(requestBody);
    return send(context);
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    public Map<String, List<j_2>> data;
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
    /**
     * The types of notifications which should be returned.
     */
    public List<String> notificationTypes;
  }
}
