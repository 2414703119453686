/*
 * Fetches dynamic localization data with an empty request body and requires the reply to carry it.
 * checkResponse runs the inherited checks first, then passes the localization field to
 * Checks.checkResponseBodyField under its name.
 */
package com.albedor.tpmw.mws.v2.dynamiclocalization;

import com.albedor.tpmw.core.errors.ApiException;
import com.albedor.tpmw.mws.Checks;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import d.c.b.j_2;

/**
 * Request for obtaining the dynamic localization.
 */
public class GetDynamicLocalizationRequestV2 extends Request<Void, GetDynamicLocalizationRequestV2.RequestBody, GetDynamicLocalizationRequestV2.ResponseBody> {

  public GetDynamicLocalizationRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  @Override
  protected void checkResponse(Response<ResponseBody> response) throws ApiException {
    super.checkResponse(response);
    // Only the field is checked; the contents of the j_2 value are not inspected.
    Checks.checkResponseBodyField(response.body().localization, "localization");
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    public j_2 localization;
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
  }
}
