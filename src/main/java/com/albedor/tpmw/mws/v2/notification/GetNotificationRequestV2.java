/*
 * Requests a single notification identified by its type and a request id. fetchNotification copies
 * both strings into a new request body, wraps it in a context without a target and sends it. The
 * reply carries the notification as one j_2 value in data. This class adds no extra response
 * check.
 */
package com.albedor.tpmw.mws.v2.notification;

import com.albedor.tpmw.core.errors.ApiException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import d.c.b.j_2;

public class GetNotificationRequestV2 extends Request<Void, GetNotificationRequestV2.RequestBody, GetNotificationRequestV2.ResponseBody> {

  public GetNotificationRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  public Response<ResponseBody> fetchNotification(String notificationType, String notificationRequestId) throws ApiException {
    RequestBody requestBody = new RequestBody();
    // Neither argument is checked, so null values pass into the body unchanged.
    requestBody.notificationType = notificationType;
    requestBody.notificationRequestId = notificationRequestId;
    RequestContext<Void, RequestBody> context = RequestContext.of(requestBody);
    return send(context);
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    public j_2 data;
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
    public String notificationRequestId;
    public String notificationType;
  }
}
