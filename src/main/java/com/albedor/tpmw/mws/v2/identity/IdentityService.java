/*
 * Fetches the current identity by sending an empty request through the call executor, then maps
 * the response body into an IdentityResponse. fetchIdentity runs the call and hands the raw
 * response to mapIdentity, which checks the required fields. As a result, a failed call and a
 * missing required field both surface from fetchIdentity.
 */
package com.albedor.tpmw.mws.v2.identity;

import app.request.CallExecutor;
import app.request.MwsErrors;
import app.request.MwsResponse;

import app.errors2.ControlledException;
import app.remote.IdentityResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Retrieves the identity data.
 */
public final class IdentityService {

  private final CallExecutor executor;
  private final GetIdentityCall call;

  public IdentityService(
      CallExecutor executor,
      GetIdentityCall call
  ) {
    Intrinsics.checkNotNullParameter(executor, "executor");
    Intrinsics.checkNotNullParameter(call, "call");
    this.executor = executor;
    this.call = call;
  }

  public IdentityResponse fetchIdentity() throws ControlledException {
    GetIdentityCall.RequestBody requestBody = new GetIdentityCall.RequestBody();
    MwsResponse<GetIdentityCall.ResponseBody> response = this.executor.execute(requestBody, () -> this.call.getIdentity2(requestBody));
    return mapIdentity(response);
  }

  private IdentityResponse mapIdentity(MwsResponse<GetIdentityCall.ResponseBody> response) throws ControlledException {
    // A missing identity object is rejected here, before any of its fields are read.
    GetIdentityCall.IdentityDto identity = MwsErrors.requireNonNull(response.getBody().getIdentity(), "identity");
    // Id, integrator identity id and state must be non-empty strings. Additional info goes through
    // MwsErrors.fromMap. Searchable id, first name and last name are passed on unchecked and may
    // be null.
    return new IdentityResponse(
        MwsErrors.requireNonEmptyString(identity.getId(), "identityId"),
        MwsErrors.requireNonEmptyString(identity.getIntegratorIdentityId(), "integratorIdentityId"),
        MwsErrors.requireNonEmptyString(identity.getState(), "identityState"),
        MwsErrors.fromMap(identity.getAdditionalInfo()),
            identity.getSearchableId(),
            identity.getFirstName(),
            identity.getLastName()
    );
  }


}
