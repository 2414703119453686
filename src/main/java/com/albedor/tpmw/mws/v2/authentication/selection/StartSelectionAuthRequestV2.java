/*
 * Starts a selection authentication and checks the options that come back. startSelectionAuth
 * sends the original request id and use case from the AuthContext through the inherited execute
 * method. The overridden validateResponse then passes requestId, appInstanceChallenge, the options
 * list, and each option's key and title to the Checks helpers.
 */
package com.albedor.tpmw.mws.v2.authentication.selection;

import com.albedor.tpmw.authentication.model.AuthContext;
import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Checks;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Entity;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import java.util.List;

public class StartSelectionAuthRequestV2 extends Request<Void, StartSelectionAuthRequestV2.RequestBody,
    StartSelectionAuthRequestV2.ResponseBody> {

  /**
   * Initializes the request.
   *
   * @param endpoint An API endpoint.
   */
  public StartSelectionAuthRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  /**
   * validateResponse checks only key and title on each option. description is never checked.
   */
  public static class Option implements Entity {

    public String key;

    public String title;

    public String description;
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {

    public List<Option> options;

    public String appInstanceChallenge;
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {

  }

  @Override
  protected void validateResponse(Response<ResponseBody> response) throws ApiException {
    super.validateResponse(response);
    ResponseBody body = response.getBody();
    Checks.requireNonBlank(body.requestId, "requestId");
    // Checking the list before the loop keeps a null list from surfacing as a NullPointerException
    // in the for statement. An empty list still passes, because the loop body then never runs.
    Checks.requireNonNull(body.options, "options");
    Checks.requireNonBlank(body.appInstanceChallenge, "appInstanceChallenge");
    for (Option option : body.options) {
      Checks.requireNonBlank(option.key, "key");
      Checks.requireNonBlank(option.title, "title");
    }
  }

  public Response<ResponseBody> startSelectionAuth(AuthContext original) throws ApiException {
    final StartSelectionAuthRequestV2.RequestBody requestBody = new StartSelectionAuthRequestV2.RequestBody();
    requestBody.originalRequestId = original.getOriginalRequestId();
    requestBody.originalUseCase = original.getOriginalUseCase();
    return execute(Request.RequestContext.of(requestBody));
  }
}
