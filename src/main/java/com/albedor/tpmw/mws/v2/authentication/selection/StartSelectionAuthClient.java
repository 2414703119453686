/*
 * Starts a selection authentication with MWS for one auth flow and turns the raw response into a
 * StartSelectionAuthResponseV2. start builds the request body and hands it to the CallExecutor
 * together with a deferred Retrofit call. It then passes the returned body to toSelectionAuth,
 * which checks each required field through MwsErrors before copying it into the result.
 */
package com.albedor.tpmw.mws.v2.authentication.selection;

import authflow.AuthFlowId;

import app.errors2.ControlledException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import app.request.CallExecutor;
import app.request.MwsErrors;

import retrofit2.Call;

import selection.MwsOption;
import selection.StartSelectionAuthResponseV2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Network client that requests MWS to start an authentication session and provide the user with selectable options.
 */
public final class StartSelectionAuthClient {
  private final CallExecutor executor;
  private final StartSelectionAuthCall call;

  public StartSelectionAuthClient(CallExecutor executor, StartSelectionAuthCall call) {
    this.executor = executor;
    this.call = call;
  }

  /**
   * Starts authentication and returns the selectable options.
   *
   * @param authFlowId current authentication flow's ID
   * @return StartSelectionAuthResponseV2 containing the request ID, the application instance challenge and the options
   */
  public StartSelectionAuthResponseV2 start(AuthFlowId authFlowId) throws ControlledException {
    // The auth flow ID is the only value carried in the request body.
    StartSelectionAuthCall.RequestBody request = new StartSelectionAuthCall.RequestBody(authFlowId);

    // Wraps the Retrofit call as a zero-argument Kotlin function, so the executor decides when the
    // call is created; it captures the request built above.
    final class StartCall extends Lambda implements Function0 {
      StartCall() {
        super(0);
      }

      @Override // functions.Function0
      public final Call invoke() {
        return call.startSelectionAuth(request);
      }
    }

    return toSelectionAuth((StartSelectionAuthCall.ResponseBody) executor.execute(request, new StartCall()).getBody());
  }

  private StartSelectionAuthResponseV2 toSelectionAuth(StartSelectionAuthCall.ResponseBody resp) throws ControlledException {
    String requestId = MwsErrors.requireNonEmptyString(resp.getRequestId(), "requestId");
    String appInstanceChallenge = MwsErrors.requireNonEmptyString(resp.getAppInstanceChallenge(), "appInstanceChallenge");

    // Options go through the non-empty collection check. The list is presized to the DTO
    // collection's size, or to 10 when the iterable is not a Collection, so a response with three
    // options allocates exactly three slots.
    Iterable optionsDto = MwsErrors.requireNonEmptyCollection(resp.getOptions(), "options");
    ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optionsDto, 10));
    Iterator it = optionsDto.iterator();
    while (it.hasNext()) {
      StartSelectionAuthCall.OptionDto optionDto = (StartSelectionAuthCall.OptionDto) it.next();
      String key = MwsErrors.requireNonEmptyString(optionDto.getKey(), "key");
      String title = MwsErrors.requireNonEmptyString(optionDto.getTitle(), "title");
      // Unlike key and title, the description goes into MwsOption without any check.
      String description = optionDto.getDescription();
      options.add(new MwsOption(key, title, description));
    }
    return new StartSelectionAuthResponseV2(requestId, appInstanceChallenge, options);
  }
}
