/*
 * Sends a push configuration update. updatePushConfig copies the provider and the notification
 * token out of a PushRegistration into a fresh request body, wraps the body in a RequestContext
 * and returns the response of the inherited send; the response body adds no fields.
 */
package com.albedor.tpmw.mws.v2.pushconfig;

import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;
import com.albedor.tpmw.pushnotification.sdk.data.model.PushRegistration;

public class UpdatePushConfigRequestV2 extends Request<Void, UpdatePushConfigRequestV2.RequestBody, UpdatePushConfigRequestV2.ResponseBody> {

    public UpdatePushConfigRequestV2(final Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    /**
     * pushRegistration must not be null, since its getters are called on it directly. The provider
     * is mapped through RnsProviderMapper to the string the body carries.
     */
    public Response<UpdatePushConfigRequestV2.ResponseBody> updatePushConfig(PushRegistration pushRegistration) throws ApiException {

        UpdatePushConfigRequestV2.RequestBody body = new UpdatePushConfigRequestV2.RequestBody();

        String rnsProvider = RnsProviderMapper.toRnsProvider(pushRegistration.getProvider());
        body.rnsProvider = rnsProvider;
        body.notificationToken = pushRegistration.getNotificationToken();

        // The context is built from the body alone; no other request data is set here.
        UpdatePushConfigRequestV2.RequestContext<UpdatePushConfigRequestV2.RequestBody> context = RequestContext.of(body);

        return this.send(context);
    }
    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {
        public String rnsProvider;
        public String notificationToken;
    }
}
