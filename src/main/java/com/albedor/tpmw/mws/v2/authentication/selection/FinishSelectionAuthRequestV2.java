/*
 * Finishes a selection authentication. Callers build FinishSelectionParams through its AutoValue
 * builder. finishSelectionAuth then copies the request id, selected option, signed app-instance
 * challenge and the original request id and use case into a RequestBody and passes it to the
 * inherited finish method, which produces the AuthOutcome. ApiExceptions propagate unchanged.
 */
package com.albedor.tpmw.mws.v2.authentication.selection;

import com.google.auto.value.AutoValue;
import com.albedor.tpmw.authentication.model.AuthContext;
import com.albedor.tpmw.authentication.model.AuthOutcome;
import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.FinishAuthRequestV2;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

public class FinishSelectionAuthRequestV2 extends FinishAuthRequestV2<Void,
    FinishSelectionAuthRequestV2.RequestBody, FinishSelectionAuthRequestV2.ResponseBody> {

  /**
   * AutoValue generates the value class and builder from these abstract accessors.
   * getSelectedOption counts as a property even though it is declared after builder(), because
   * member order does not matter to AutoValue. build() throws IllegalStateException when any of
   * the four properties was left unset, and since none is nullable, the setters reject null.
   */
  @AutoValue
  public abstract static class FinishSelectionParams {

    public abstract String getRequestId();

    public abstract String getSignedAppInstanceChallenge();

    public abstract AuthContext getOriginal();

    public static Builder builder() {
      return new AutoValue_FinishSelectionAuthRequestV2_FinishSelectionParams.Builder();
    }

    public abstract String getSelectedOption();

    @AutoValue.Builder
    public abstract static class Builder {

      public abstract FinishSelectionParams build();

      public abstract Builder setRequestId(String requestId);

      public abstract Builder setOriginal(AuthContext original);

      public abstract Builder setSignedAppInstanceChallenge(String signedAppInstanceChallenge);

      public abstract Builder setSelectedOption(String selectedOption);
    }
  }

  /**
   * Initializes the request.
   *
   * @param endpoint An API endpoint.
   */
  public FinishSelectionAuthRequestV2(
      Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {

  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {

    public String requestId;

    public String selectedOption;

    public String signedAppInstanceChallenge;
  }

  /**
   * Every params field is copied into the body. originalRequestId and originalUseCase are read
   * from the AuthContext in params, which a built params object always holds.
   */
  public AuthOutcome finishSelectionAuth(FinishSelectionAuthRequestV2.FinishSelectionParams params) throws ApiException {
    final FinishSelectionAuthRequestV2.RequestBody requestBody = new FinishSelectionAuthRequestV2.RequestBody();
    requestBody.requestId = params.getRequestId();
    requestBody.originalRequestId = params.getOriginal().getOriginalRequestId();
    requestBody.originalUseCase = params.getOriginal().getOriginalUseCase();
    requestBody.signedAppInstanceChallenge = params.getSignedAppInstanceChallenge();
    requestBody.selectedOption = params.getSelectedOption();
    return finish(Request.RequestContext.of(requestBody));
  }
}
