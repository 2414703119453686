/*
 * Begins app registration. startRegistration takes a public key and an optional PushRegistration,
 * fills the request body with the key's encoded form and, when given, the push token and provider,
 * then sends it. checkResponse then requires a non-empty app instance id and a non-empty challenge
 * in the reply.
 */
package com.albedor.tpmw.mws.v2.registration;

import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.Validations;
import com.albedor.tpmw.mws.v2.BaseExecutorV2;
import com.albedor.tpmw.mws.v2.pushconfig.RnsProviderMapper;
import com.albedor.tpmw.pushnotification.sdk.data.model.PushRegistration;

import d.e.a.c.b_2;

import java.security.PublicKey;

public class StartRegistrationRequestV2 extends Request<Void, StartRegistrationRequestV2.RequestBody, StartRegistrationRequestV2.ResponseBody> {

  public StartRegistrationRequestV2(final BaseExecutorV2<Void, RequestBody, ResponseBody> executor) {
    super(executor);
  }

  @Override
  protected void checkResponse(final Response<ResponseBody> response) throws ApiException {
    super.checkResponse(response);

    ResponseBody body = response.getBody();
    // Both fields are checked with Validations.requireNotEmpty after the inherited checks, each
    // with its own message, and the appInstanceId check runs before the challenge check.
    Validations.requireNotEmpty(body.appInstanceId, "Empty appInstanceId.");
    Validations.requireNotEmpty(body.appInstanceChallenge, "Empty appInstanceChallenge.");
  }

  public Response<ResponseBody> startRegistration(PublicKey publicKey, PushRegistration pushRegistration) throws ApiException {
    RequestBody requestBody = new RequestBody();
    byte[] publicKeyEncoded = (publicKey.getEncoded());
    // The key's encoded bytes go through b_2.c, and the result, held in pem, becomes
    // appInstancePublicKey. publicKey must be non-null, because getEncoded is called on it
    // directly.
    String pem = b_2.c(publicKeyEncoded);
    requestBody.appInstancePublicKey = pem;

    // Push data is optional. With a null pushRegistration, both notificationToken and rnsProvider
    // stay null in the body; otherwise the provider is mapped through RnsProviderMapper.
    if(pushRegistration != null) {
      requestBody.notificationToken = pushRegistration.getNotificationToken();
      requestBody.rnsProvider = RnsProviderMapper.toRnsProvider(pushRegistration.getProvider());
    }

    RequestContext<RequestBody> requestContext = RequestContext.of(requestBody);
    return this.send(requestContext);
  }

  public static class ResponseBody extends BaseExecutorV2.ResponseBody {
    public String appInstanceId;
    public String appInstanceChallenge;
  }

  public static class RequestBody extends BaseExecutorV2.RequestBody {
    public String appInstancePublicKey;
    public String notificationToken;
    public String rnsProvider;
  }
}
