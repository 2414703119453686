/*
 * Finishes a push authentication. Callers build an immutable FinishPushParams through its
 * AutoValue builder. finishPushAuth then copies the request id, push id, signed app-instance
 * challenge and the original request id and use case into a RequestBody and passes it to the
 * inherited finish method, which produces the AuthOutcome. Unlike the OTP finish request, no error
 * codes are remapped here, so any ApiException propagates as thrown.
 */
package com.albedor.tpmw.mws.v2.authentication.push;

import com.google.auto.value.AutoValue;
import com.albedor.tpmw.authentication.model.AuthContext;
import com.albedor.tpmw.authentication.model.AuthOutcome;
import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.FinishAuthRequestV2;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

public class FinishPushAuthRequestV2 extends FinishAuthRequestV2<Void, FinishPushAuthRequestV2.RequestBody,
    FinishPushAuthRequestV2.ResponseBody> {

  /**
   * Initializes the request.
   *
   * @param endpoint An API endpoint.
   */
  public FinishPushAuthRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {

  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {

    public String requestId;

    public String pushId;

    public String signedAppInstanceChallenge;
  }

  /**
   * AutoValue generates the implementation and builder from these abstract accessors. Because no
   * property is marked nullable, the setters reject null, and build() throws IllegalStateException
   * if any of the four properties was never set.
   */
  @AutoValue
  public abstract static class FinishPushParams {

    public abstract String getRequestId();

    public abstract String getPushId();

    public abstract String getSignedAppInstanceChallenge();

    public abstract AuthContext getOriginal();

    public static Builder builder() {
      return new AutoValue_FinishPushAuthRequestV2_FinishPushParams.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

      public abstract FinishPushParams build();

      public abstract Builder setRequestId(String requestId);

      public abstract Builder setPushId(String pushId);

      public abstract Builder setSignedAppInstanceChallenge(String signedAppInstanceChallenge);

      public abstract Builder setOriginal(AuthContext original);
    }
  }

  /**
   * The original request id and use case both come from the AuthContext held in params, which the
   * builder guarantees is non-null. The push-specific values are copied as given, without checks
   * in this method.
   */
  public AuthOutcome finishPushAuth(FinishPushParams params) throws ApiException {
    final FinishPushAuthRequestV2.RequestBody requestBody = new FinishPushAuthRequestV2.RequestBody();
    requestBody.requestId = params.getRequestId();
    requestBody.pushId = params.getPushId();
    requestBody.signedAppInstanceChallenge = params.getSignedAppInstanceChallenge();
    requestBody.originalRequestId = params.getOriginal().getOriginalRequestId();
    requestBody.originalUseCase = params.getOriginal().getOriginalUseCase();
    return finish(Request.RequestContext.of(requestBody));
  }
}
