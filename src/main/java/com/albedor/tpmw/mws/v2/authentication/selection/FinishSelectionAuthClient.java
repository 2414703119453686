package com.albedor.tpmw.mws.v2.authentication.selection;

import app.errors2.ControlledException;
import authflow.AuthFlowId;
import authflow.AuthStepResult;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.request.CallExecutor;

import retrofit2.Call;

/**
 * Network client that requests MWS to finish an authentication session with a selected option.
 */
public final class FinishSelectionAuthClient {
  private final CallExecutor executor;
  private final FinishSelectionAuthCall call;

  public FinishSelectionAuthClient(CallExecutor executor, FinishSelectionAuthCall call) {
    this.executor = executor;
    this.call = call;
  }

  /**
   * Executes the given finish selection auth request.
   *
   * @param requestId requestId received from the start selection auth request
   * @param signedAppInstanceChallenge signed challenge from app instance
   * @param selectedOption chosen option key
   * @param authFlowId current authentication flow's ID
   * @return AuthStepResult of this authentication step
   */
  public AuthStepResult finish(String requestId, String signedAppInstanceChallenge, String selectedOption, AuthFlowId authFlowId) throws ControlledException {
    // The same request object is both wrapped by the deferred call and handed to the executor, so
    // the executor sees exactly the body that is sent.
    FinishSelectionAuthCall.RequestBody request =
        new FinishSelectionAuthCall.RequestBody(requestId, signedAppInstanceChallenge, selectedOption, authFlowId);

    // Deferred factory for the HTTP call; the executor invokes it, so no request leaves here until
    // execution.
    final class FinishCall extends Lambda implements Function0 {
      FinishCall() {
        super(0);
      }

      @Override // functions.Function0
      public final Call invoke() {
        return call.finishSelectionAuth(request);
      }
    }

    // Unlike start, the response is not unpacked here; the executor turns it into the step result.
    return executor.executeForResponse(request, new FinishCall());
  }
}
